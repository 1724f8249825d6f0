package cn.com.elrotor.mobile.base.recyclerview.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * A list item: inflates its layout through data binding, shows the view model it is given, and
 * hands a tap on the item to onRootClick.
 */
abstract class BaseNewsListItemView<B : ViewDataBinding, VM : BaseViewModel>(context: Context) :
    FrameLayout(context), View.OnClickListener {

    @JvmField
    val dataBinding: B = DataBindingUtil.inflate(LayoutInflater.from(context), setViewLayoutId(), this, true)

    lateinit var viewModel: VM

    init {
        setOnClickListener { onRootClick(it) }
    }

    fun setData(data: VM) {
        viewModel = data
        setDataToView(data)
        dataBinding.executePendingBindings()
    }

    abstract fun setDataToView(data: VM)

    abstract fun onRootClick(view: View)

    abstract fun setViewLayoutId(): Int

    override fun onClick(v: View) {}

    open fun onDestroy() {}
}
