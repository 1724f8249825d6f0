/*
 * Shows an account's personal page, with a collapsing header, tabs over a child pager, and back
 * and share actions, backed by a BenKePersonalViewModel built for accountId. accountId is set in
 * onAttach and then read when the view model and the child pager adapter are built. A
 * BenkeUpdateEvent for a different account swaps the id, rebuilds the pager and fills the header
 * directly from the event. Network responses bind the first item to the header, load its
 * background and hide the share icon when there is no share URL. RxBus subscription starts in
 * onViewCreated and ends in onDestroy.
 */
package com.example.benshipin.benke

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent
import cn.com.elrotor.mobile.common.rxbusevent.BenkeUpdateEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.BenKePersonalPageAdapter
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.BenKePersonalViewModel
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.example.benshipin.R
import com.example.benshipin.databinding.FragmentBenKePersonalBinding
import com.google.android.material.appbar.AppBarLayout
import com.elrotor.xhn.social_sdk_library.CustomShareV1

/**
 * 自媒体视频个人页
 */
class BenKePersonalFragment: MvvmFragment(),View.OnClickListener {
    /**
     * Narrows the base binding to this layout's generated binding type.
     */
    override val viewDataBinding get() = super.viewDataBinding as FragmentBenKePersonalBinding
    //自媒体accountId
    var accountId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without the argument: the account of the "media_rec" item the activity was started with, else "".
        accountId = arguments?.getString("accountId")?:(activity?.intent?.getSerializableExtra("media_rec") as? BenKeRecItem)?.account_id?:""
    }

    /**
     * The offset is 0 when the bar is fully expanded and grows more negative as it collapses, so
     * the divider grows from minHeight. For example, with maxHeight 90 px and minHeight 20 px,
     * offset -300 gives 300*90/679 = 39 (integer division) + 20 = 59 px.
     */
    private fun updateHeaderOffset(offset: Int) {
        val params = viewDataBinding.divider.layoutParams as LinearLayout.LayoutParams
        val minHeight = resources.getDimension(R.dimen.x10).toInt()
        val maxHeight = resources.getDimension(R.dimen.x45).toInt()
        params.height = -offset * maxHeight / 679 + minHeight
        // The bar's title (avatar and name) stays invisible until the bar has collapsed more than 500 px.
        if (offset < -500) {
            // Offset -600 gives alpha 600/679 ≈ 0.88. The alpha jumps from 0 to about 0.74 just
            // past the threshold.
            viewDataBinding.barTitleLayout.alpha = -offset / 679f
        } else {
            viewDataBinding.barTitleLayout.alpha = 0f
        }
        // The bar reports its offset on every layout: a new layout only when the height changes.
        if (viewDataBinding.divider.height != params.height) viewDataBinding.divider.layoutParams = params
    }
    /**
     * Passed to initTips as the retry action.
     */
    private fun refreshData(){
        (viewModel as BenKePersonalViewModel).refresh()
    }

    @Subscribe
    fun onBenkeUpdate(event : BenkeUpdateEvent){
        // Events for the account already shown are ignored. Otherwise the header text and images
        // are set straight from the event, not through recItem.
        if (accountId != event.accountId){
            accountId = event.accountId
            setupViewPager()
            CommonBindingAdapters.loadImage(viewDataBinding.avatarImage, event.avatarUrl)
            CommonBindingAdapters.loadImage(viewDataBinding.barAvatarImage, event.avatarUrl)
            viewDataBinding.nameText.text = event.accountName
            viewDataBinding.barNameText.text = event.accountName
            viewDataBinding.descText.text = event.desc
            viewDataBinding.worksCountText.text = event.worksCount
            viewDataBinding.supportsText.text = event.supports
        }

    }

    fun loadBackground(url:String) {
        // The same default background drawable is passed for both drawable arguments.
        CommonTools.loadImage(context, url, viewDataBinding.backgroundImage,
            R.drawable.ic_benke_personal_bg, R.drawable.ic_benke_personal_bg)
    }

    /**
     * A transparent expanded title keeps the toolbar title hidden while expanded; the offset
     * listener then drives the divider and bar title through updateHeaderOffset.
     */
    fun setupAppBar() {
        viewDataBinding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandableAppBar)
        viewDataBinding.collapsingToolbar.setExpandedTitleColor(
            resources.getColor(android.R.color.transparent))
        viewDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateHeaderOffset(verticalOffset)
        })
    }

    /**
     * The adapter captures accountId when it is built, which is why onBenkeUpdate calls this again
     * after changing the id; an offscreen limit of 3 keeps up to three pages alive on each side of
     * the current one.
     */
    fun setupViewPager() {
        var benKePersonalPageAdapter = BenKePersonalPageAdapter(accountId, childFragmentManager)
        viewDataBinding.contentPager.setOffscreenPageLimit(3)
        ViewPager1Delegate.install(viewDataBinding.contentPager, viewDataBinding.tabLayout)
        viewDataBinding.contentPager.adapter = benKePersonalPageAdapter
        
        setupAppBar()
        viewDataBinding.shareImage.setOnClickListener(this)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_ben_ke_personal
    }

    override fun createViewModel(): BenKePersonalViewModel {
        // Uses whatever accountId holds at the time of the call.
        return BenKePersonalViewModel(accountId, 0)
    }
    /**
     * 依赖的数据实体发生变化时会被调用
     * @param isDataUpdated 自身的数据是否发生变化
     */
    override fun onNetworkResponded(sender: ArrayList<out BaseViewModel?>?, isDataUpdated: Boolean) {
        // The first sender item is treated as the account's BenKeRecItem. Nothing here makes the
        // share icon visible again once it is hidden.
        if (isDataUpdated) {
            showSuccess()

            if (sender?.isNotEmpty() == true) {
                viewDataBinding.recItem = sender[0] as BenKeRecItem
                loadBackground((sender[0] as BenKeRecItem).bgimage)
                if ((sender[0] as BenKeRecItem)?.share_url.isNullOrEmpty()) {
                    viewDataBinding.shareImage.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Subscribes to the bus and wraps contentFrame with a tips view whose retry refreshes the view
     * model before the pager is built.
     */
    override fun onViewCreated() {
        bindRxBus()
        viewDataBinding.backImage.setOnClickListener(this)
        initTips(viewDataBinding.contentFrame,{refreshData()},false)
        setupViewPager()
    }

    override fun getFragmentTag() = "BenKePersonalFragment"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                RxBus.getDefault().post(BackEvent())
            }
            // Each field is read with !!, so this needs recItem to be bound by onNetworkResponded
            // and all four fields to be non-null; otherwise it throws.
            R.id.btnShare -> {
                var shareDataMap = HashMap<String, String>()
                shareDataMap["title"] = viewDataBinding.recItem?.account_name!!
                shareDataMap["content"] = viewDataBinding.recItem?.desc!!
                shareDataMap["url"] = viewDataBinding.recItem?.share_url!!
                shareDataMap["img_url"] = viewDataBinding.recItem?.avatar!!
                CustomShareV1.share2(shareDataMap, null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindRxBus call in onViewCreated.
        unBindRxBus()
    }


}
