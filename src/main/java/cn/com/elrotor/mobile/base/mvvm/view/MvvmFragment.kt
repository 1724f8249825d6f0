package cn.com.elrotor.mobile.base.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import java.util.ArrayList

/**
 * A page bound to its layout (viewDataBinding) and fed by its view model: the view model loads
 * when the page is created and its results come to onNetworkResponded. initTips puts a loading
 * view and an error view with retry over a view of the page; showSuccess takes them away.
 */
abstract class MvvmFragment : Fragment() {
    private lateinit var binding: ViewDataBinding
    /** The page's binding; a page may override it with its own binding type. */
    open val viewDataBinding: ViewDataBinding get() = binding
    lateinit var viewModel: MvvmBaseViewModel
    private var tips: FrameLayout? = null
    private var retry: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun getFragmentTag(): String

    abstract fun createViewModel(): MvvmBaseViewModel

    abstract fun onViewCreated()

    abstract fun onNetworkResponded(sender: ArrayList<out BaseViewModel?>?, isDataUpdated: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = createViewModel()
        viewModel.attachUi(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        viewModel.tryToRefresh()
    }

    override fun onDestroyView() {
        viewModel.detachUi()
        super.onDestroyView()
    }

    /**
     * Covers view with the loading and error views (loading at once when isShowLoading); a tap on
     * the error view shows loading and calls retry.
     */
    fun initTips(view: View, retry: () -> Unit, isShowLoading: Boolean) {
        this.retry = retry
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        val wrapper = FrameLayout(view.context)
        parent.removeViewAt(index)
        wrapper.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        tips = FrameLayout(view.context).apply {
            visibility = View.GONE
            setBackgroundColor(Color.WHITE)
        }
        wrapper.addView(tips, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(wrapper, index, view.layoutParams)
        if (isShowLoading) {
            showLoading()
        }
    }

    fun showLoading() {
        showTip(ProgressBar(requireContext()))
    }

    fun showFailure(message: String?) {
        val errorView = TextView(requireContext()).apply {
            text = if (message.isNullOrEmpty()) "加载失败，点击重试" else "$message，点击重试"
            gravity = Gravity.CENTER
            setOnClickListener {
                showLoading()
                retry?.invoke()
            }
        }
        showTip(errorView)
    }

    fun showSuccess() {
        tips?.removeAllViews()
        tips?.visibility = View.GONE
    }

    private fun showTip(view: View) {
        val tips = tips ?: return
        tips.removeAllViews()
        tips.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        tips.visibility = View.VISIBLE
    }

    fun bindRxBus() {
        RxBus.getDefault().register(this)
    }

    fun unBindRxBus() {
        RxBus.getDefault().unregister(this)
    }
}
