/*
 * Shows videos one per page in a ViewPager, plays the visible one through the shared
 * BenKeVideoPlayer2 instance, and fetches more pages as the user nears the end. The fragment
 * argument "benVideoParams" is a JSON string parsed into BenVideoDetailParams, and each of its
 * entries holds a JSON string that becomes a VideoViewModel in videoList, which the adapter reads
 * too. Page changes call playVideoAt, send preload hints and post a BenkeUpdateEvent, while
 * loadMore asks the view model for the next page. onNetworkResponded merges the results and clears
 * isLoading, and RxBus events resume, pause or redraw the pages.
 */
package com.example.benshipin.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent
import cn.com.elrotor.mobile.common.rxbusevent.BenKeTmpEvent
import cn.com.elrotor.mobile.common.rxbusevent.BenkeUpdateEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPlayStatusEvent
import cn.com.elrotor.mobile.video.util.cache.PreloadManager
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenKeVideoPlayer2
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeViewModel
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenVideoDetailBinding
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter
import com.example.benshipin.R

class BenBokeDetailFragmentV2 : MvvmFragment(), View.OnClickListener {
    //<editor-fold desc="成员变量">
    private var currentPage: Int = 0
    /**
     * Index of the video last bound to the player; it starts at the passed index and changes only
     * inside playVideoAt once a page holder is found.
     */
    private var currentIndex = 0

    lateinit var videoDetailParams: BenVideoDetailParams

    lateinit var mTiktok2Adapter: BenTiktok2Adapter

    private lateinit var mPreloadManager: PreloadManager

    /**
     * The same list object is handed to the adapter, so every addition must be followed by
     * notifyDataSetChanged.
     */
    private val videoList = ArrayList<VideoViewModel>()
    private val cachedVideos = ArrayList<VideoViewModel>()

    /**
     * 当前正在拉取更多视频
     */
    private var isLoading = false

    /**
     * 视频信息已经全部拉取，无下一页
     */
    private var noMoreData = false
    //</editor-fold>

    private var lastNewsId: String = ""
    override fun createViewModel(): BenKeHomeViewModel {
        return BenKeHomeViewModel()
    }

    override fun getFragmentTag(): String {
        return "BenBoKeDetailFragmentV2"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ben_video_detail
    }

    override fun onViewCreated() {
        bindRxBus()
        initViews()
    }


    /**
     * Single-video mode, a request in flight, or an exhausted feed each block the call; isLoading
     * stays true until onNetworkResponded runs.
     */
    private fun loadMore() {
        if (!videoDetailParams.isSingle && !isLoading && !noMoreData) {
            isLoading = true
            (viewModel as BenKeHomeViewModel).loadNextPage()// 拉取下一页
        }
    }

    @Subscribe
    fun onBenKeTmpEvent(event: BenKeTmpEvent) {

        mTiktok2Adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onPlayStatus(event: WitnessPlayStatusEvent) {
        // Acts on the singleton player, so it affects whichever video is currently bound.
        if (event.isPlay) BenKeVideoPlayer2.getInstance().resume() else BenKeVideoPlayer2.getInstance().pause()
    }

    private fun parseArguments() {//解析参数
        mPreloadManager = PreloadManager.getInstance(context)
        videoDetailParams = GsonUtils.fromJsonWithExclude(
            arguments?.getString("benVideoParams"),
            BenVideoDetailParams::class.java
        )
        currentPage = videoDetailParams.page.toInt()

        currentIndex = videoDetailParams.index.toInt()

        // On an empty list the activity is finished, and returning here keeps videoList[0] below
        // from being read.
        if (videoDetailParams.videoList.isEmpty()) {
            MyToast.show("数据错误")
            (context as Activity).finish()
            return
        }

        // Each entry is parsed separately and kept in order, so pager positions match the passed
        // index.
        for (detailBaseViewModel in videoDetailParams.videoList) {
            videoList.add(
                GsonUtils.fromJsonWithExclude(
                    detailBaseViewModel.newsListString,
                    VideoViewModel::class.java
                )
            )
        }
        lastNewsId = videoList[0].news_id

    }

    private fun initViews() {
        // Must run first, because setupViewPager and the index below read the parsed params and
        // videoList.
        parseArguments()
        (this.viewDataBinding as ActivityBenVideoDetailBinding).backButton.setOnClickListener {
            RxBus.getDefault().post(BackEvent())
        }
        setupViewPager()
        (viewDataBinding as ActivityBenVideoDetailBinding).viewPager.setCurrentItem(videoDetailParams.index.toInt())
        // 布局完成后播放初始位置的视频
        (viewDataBinding as ActivityBenVideoDetailBinding).viewPager.post(Runnable { playVideoAt(videoDetailParams.index.toInt()) })

        // Both branches start the first load; its result comes back through onNetworkResponded.
        if (videoDetailParams.isFromNewsList) {

            (viewModel as BenKeHomeViewModel).refresh()
        } else {
            (viewModel as BenKeHomeViewModel).refresh()
        }
    }

    private fun setupViewPager() {

        mTiktok2Adapter = BenTiktok2Adapter(
                videoList,
                videoDetailParams.isFromNewsList
            )

        val viewPager = (viewDataBinding as ActivityBenVideoDetailBinding).viewPager
        // Four pages are kept attached on each side, so playVideoAt can find neighbouring holders
        // among the pager's children.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = mTiktok2Adapter
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager
            .setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Captured when a drag starts. If a drag begins at 5 and onPageScrolled reports 4,
                // scrollingBackward becomes true.
                private var currentPosition = 0
                private var scrollingBackward = false

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (position == currentPosition) return
                    scrollingBackward = position < currentPosition
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        currentPosition = (viewDataBinding as ActivityBenVideoDetailBinding).viewPager.currentItem
                    }


                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Passes currentIndex, the video being played, together with the
                        // direction, not the page being scrolled to.
                        mPreloadManager.onPageSettled(currentIndex, scrollingBackward)
                    } else {
                        mPreloadManager.onPageScrolling(currentIndex, scrollingBackward)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Skips re-binding when the selection equals the playing video, as after
                    // setCurrentItem to the initial index once playback has started.
                    if (position == currentIndex) return
                    playVideoAt(position)
                    val media = videoList.get(position).media
                    if (media != null){
                        RxBus.getDefault().post(BenkeUpdateEvent(media.account_id, media.account_name, media.avatar, media.desc, media.bgimage, media.total, media.supports))
                    }

                    // With 10 videos, selecting position 8 or 9 asks for the next page.
                    if (position >= videoList.size - 2) {
                        loadMore()
                    }
                }
            })
    }

    /**
     * Finds the attached child whose tagged ViewHolder has this position. If that page is not laid
     * out yet, it returns without binding, which is why the first call is posted to run after
     * layout.
     */
    fun playVideoAt(position: Int) {//播放视频
        //检测当前view tag
        var currentViewHolder: BenTiktok2Adapter.ViewHolder? = null
        val size = (viewDataBinding as ActivityBenVideoDetailBinding).viewPager.childCount
        for (i in 0 until size) {
            val holder: BenTiktok2Adapter.ViewHolder =
                (viewDataBinding as ActivityBenVideoDetailBinding).viewPager.getChildAt(i).getTag() as BenTiktok2Adapter.ViewHolder
            if (holder.position == position) {
                currentViewHolder = holder
                break
            }
        }
        if (currentViewHolder == null) {
            return
        }
        BenKeVideoPlayer2.getInstance().bindData(currentViewHolder, videoList[position])
        // Updated only after a successful bind, so the page listener and preload hints always
        // refer to the playing video.
        currentIndex = position
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        BenKeVideoPlayer2.getInstance().release()
        unBindRxBus()
    }

    override fun onPause() {
        super.onPause()
        BenKeVideoPlayer2.getInstance().pause()
    }

    override fun onNetworkResponded(dataList: ArrayList<out BaseViewModel?>?, isDataUpdated: Boolean) {

        if (dataList != null) {
            if (dataList.isNotEmpty()) {//有数据
                dataList.forEach {
                    // The view model hands the whole list so far: this skips the videos already
                    // listed (the first video passed in among them).
                    if (it is VideoViewModel && videoList.none { v -> TextUtils.equals(v.news_id, it.news_id) }) {
                        videoList.add(it)
                    }
                }
                mTiktok2Adapter.notifyDataSetChanged()
                // A page shorter than 10 items is taken as the last one. For example, lastPageSize
                // 7 sets noMoreData, and later loadMore calls do nothing.
                if ((viewModel as BenKeHomeViewModel).lastPageSize < 10) {
                    noMoreData = true
                }
            } else {
                noMoreData = true
            }

        }
        // Cleared in every case, including a null dataList, so the next near-end selection can
        // request again.
        isLoading = false
    }
}
