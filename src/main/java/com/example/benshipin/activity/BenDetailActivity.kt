/*
 * Hosts a swipeable detail screen whose first page is a video detail fragment and whose optional
 * second page is an account page built from the first video's media fields. onCreate must call
 * parseParams before setupViewPager, because the fragment builders read benWitnessParams,
 * benParams and personalHidden. When the page changes, the status bar style switches and a
 * WitnessPlayStatusEvent is posted. RxBus events can close the screen or jump to the account page.
 * The back key returns from the account page to the detail page before it finishes the activity.
 */
package com.example.benshipin.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.fragment.fragmentbackhandler.BackHandlerHelper
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessPersonal
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPlayStatusEvent
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.example.benshipin.R
import com.example.benshipin.adapter.BenVideoDetailFragmentAdapter
import com.example.benshipin.benke.BenKePersonalFragment
import com.example.benshipin.databinding.ActivityBenDetailBinding
import com.example.benshipin.fragment.BenBokeDetailFragmentV2

/**
 * 本地视频详情页
 * 包含一个视频详情fragment和一个自媒体个人页fragment
 */
class BenDetailActivity : BaseSlideBackActivity()  {
    /**
     * After parseParams, every videoList entry is a VideoViewModel, so the casts elsewhere rely on
     * parseParams having run first.
     */
    lateinit var benParams: BenVideoDetailParams
    lateinit var pagerAdapter: BenVideoDetailFragmentAdapter
    /**
     * The adapter is given this same list instance, so the page order is the order of the add
     * calls in setupViewPager.
     */
    val fragments = ArrayList<Fragment>()
    lateinit var binding: ActivityBenDetailBinding
    /**
     * Raw JSON from the intent, passed unparsed to the detail fragment.
     */
    lateinit var benWitnessParams: String
    /**
     * True when the first parsed video has no media or the list is empty; then only the detail
     * page exists.
     */
    var personalHidden = false

    /**
     * Reads the account id, name and avatar from the first video's media and fills the other
     * fields with empty strings; it is only called when personalHidden is false, which guarantees
     * a first video with media.
     */
    fun createBenkeFragment(): BenKePersonalFragment {
        var bundle = Bundle()
        bundle.putSerializable("media_rec",
            BenKeRecItem(
                (benParams.videoList[0] as VideoViewModel).media.account_id, (benParams.videoList[0] as VideoViewModel).media.account_name,
                (benParams.videoList[0] as VideoViewModel).media.avatar, "", "", "", "", "", "",
                "", ""))
        bundle.putSerializable("accountId", (benParams.videoList[0] as VideoViewModel).media.account_id)
        var benKePersonalFragment =  BenKePersonalFragment()
        benKePersonalFragment.arguments = bundle
        return benKePersonalFragment
    }

    fun createDetailFragment(): BenBokeDetailFragmentV2 {
        var bundle = Bundle()
        // The key matches the intent extra that parseParams read.
        bundle.putSerializable("benVideoParams", benWitnessParams)
        var detailFragmentV2 =  BenBokeDetailFragmentV2()
        detailFragmentV2.arguments = bundle

        return detailFragmentV2
    }



    /**
     * Any BackEvent on the bus, such as the one the account page posts from its click handler,
     * goes through normal back handling.
     */
    @Subscribe
    fun onBackEvent(event: BackEvent) {
        onBackPressed()
    }

    @Subscribe
    fun onJumpWitnessPersonal(event: JumpWitnessPersonal) {
        // ViewPager clamps the index to its page count, so with only the detail page this stays on
        // page 0.
        binding.mViewPager.setCurrentItem(1)
    }

    fun parseParams() {
        // The template never yields null: a missing extra becomes the text "null".
        benWitnessParams = "${intent.getStringExtra("benVideoParams")}"
        benParams = GsonUtils.fromJsonWithExclude(benWitnessParams, BenVideoDetailParams::class.java)
        val tempList = arrayListOf<VideoViewModel>()
        // Each item carries its own JSON in newsListString; the parsed VideoViewModels then
        // replace the originals in the same list.
        for (item in benParams.videoList) {
            tempList.add(GsonUtils.fromJsonWithExclude(item.newsListString, VideoViewModel::class.java))
        }
        benParams.videoList.clear()
        benParams.videoList.addAll(tempList)
        // With an empty list, firstOrNull gives null, so the comparison is true and the account
        // page is hidden.
        personalHidden = tempList.firstOrNull()?.media == null
    }

    fun setupViewPager() {
        fragments.add(createDetailFragment())
        if (!personalHidden){
            fragments.add(createBenkeFragment())
        }
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 is the detail page: it gets the first status bar style and posts true; any
            // other page posts false, so subscribers learn whether the detail page is showing.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    ImmersedStatusbarUtils.init(mContext as Activity, false, false, false)
                    RxBus.getDefault().post(WitnessPlayStatusEvent(true))
                } else {
                    ImmersedStatusbarUtils.init(mContext as Activity, true, true, false)
                    RxBus.getDefault().post(WitnessPlayStatusEvent(false))
                }
            }
        })
        pagerAdapter = BenVideoDetailFragmentAdapter(supportFragmentManager, fragments)
        binding.mViewPager.setAdapter(pagerAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ben_detail)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ImmersedStatusbarUtils.initAfterSetContentView(this, true)
        parseParams()
        setupViewPager()
        bindRxBus()
    }

    /**
     * Child fragments get the back press first through BackHandlerHelper; otherwise page 1 returns
     * to page 0, and page 0 finishes. The back key is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BackHandlerHelper.handleBackPress(this)) {
                return true
            } else {
                //判断当前显示的fragment
                if (binding.mViewPager.currentItem > 0) {
                    binding.mViewPager.setCurrentItem(0)
                } else {
                    finish()
                }
            }
            return true
        }

        return super.onKeyDown(keyCode, event)

    }
}
