/*
 * Shows a two-column grid filled by BenKeHomeAdapter, driven by a BenKeHomeViewModel built from
 * the "accountId" argument. Pull-to-refresh and load-more call the view model's refresh and
 * loadNextPage. Results come back through onNetworkResponded, which stops both indicators and,
 * when data changed, shows the success state and passes the list to the adapter.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBinding
import java.util.ArrayList

class BenKeHomeFragment : MvvmFragment() {
    private val adapter: BenKeHomeAdapter = BenKeHomeAdapter()

    override fun onNetworkResponded(
        sender: ArrayList<out BaseViewModel?>?,
        isDataUpdated: Boolean
    ) {
        (viewDataBinding as FragmentBenkeHomeBinding).refreshLayout.finishRefresh()
        (viewDataBinding as FragmentBenkeHomeBinding).refreshLayout.finishLoadMore()
        // When isDataUpdated is false, the indicators still stop but the adapter keeps its
        // previous items.
        if (isDataUpdated) {
            showSuccess()
            // A null list is ignored by setItems, so the old rows stay on screen.
            adapter.setItems(sender as List<BaseViewModel>?)

        }
    }

    /**
     * The layout manager is set before the adapter so that onAttachedToRecyclerView finds the
     * GridLayoutManager and installs the lookup that gives recommendation rows both spans.
     */
    override fun onViewCreated() {
        (viewDataBinding as FragmentBenkeHomeBinding).recyclerView.layoutManager = GridLayoutManager(context, 2)
        (viewDataBinding as FragmentBenkeHomeBinding).recyclerView.adapter = adapter
        (viewDataBinding as FragmentBenkeHomeBinding).refreshLayout.setOnRefreshListener { layout ->
            (viewModel as BenKeHomeViewModel).refresh()
        }
        (viewDataBinding as FragmentBenkeHomeBinding).refreshLayout.setOnLoadMoreListener { layout ->
            (viewModel as BenKeHomeViewModel).loadNextPage()
        }
        initTips(
            (viewDataBinding as FragmentBenkeHomeBinding).refreshLayout,
            { (viewModel as BenKeHomeViewModel).refresh() },
            false)
    }

    override fun createViewModel(): MvvmBaseViewModel {
        return newViewModel()
    }

    fun newViewModel(): BenKeHomeViewModel {
        // If the argument is missing, null is passed through to the view model.
        return BenKeHomeViewModel(arguments?.getString("accountId"))
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_benke_home;
    }

    override fun getFragmentTag(): String {
        return "BenKeHomeFragment"
    }
}
