/*
 * Binds a News_ad banner entry to a layout holding a VocVideoView and a live-state view, and
 * decides where a tap leads. setDataToView stores the ad and hands the cover image and video url
 * to the video view with a 3000 ms delay and no next-item callback; play and stop forward to that
 * view. onRootClick, when the isBenShiPin resource flag is true, parses the ad's embedded news
 * JSON and may open the video-detail screen through the media service; otherwise it opens the
 * item's router.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.common.spi.SPIInstance;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemNewsBannerLayoutForViewpager2Binding;
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;

public class BannerItemView extends BaseNewsListItemView<ItemNewsBannerLayoutForViewpager2Binding, News_ad> {

    /**
     * Last bound ad, set by setDataToView and read by onRootClick, so binding must happen before a
     * click.
     */
    public News_ad newsAd;

    public BannerItemView(Context context) {
        super(context);
    }

    public void play() {
        dataBinding.vocVideoView.play();
    }

    public void stop() {
        dataBinding.vocVideoView.stop();
    }

    public VocVideoView getVocVideoView(){
        return dataBinding.vocVideoView;
    }

    @Override
    public void setDataToView(News_ad item) {
        newsAd = item;
        dataBinding.setNewsAd(item);
        // A null or empty miniUrl is passed on as an empty string, which VocVideoView.play treats
        // as no video and only posts the auto-next task; that task does nothing here because the
        // listener is null.
        if (!TextUtils.isEmpty(item.miniUrl)) {
            dataBinding.vocVideoView.loadVideo(item.ImgUrl, Uri.parse(item.miniUrl).toString(), 3000, null);
        } else {
            dataBinding.vocVideoView.loadVideo(item.ImgUrl, "", 3000, null);
        }
        dataBinding.liveStateView.setLiveState(item.Statusdirect);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRootClick(View v) {
        if (BaseApplication.INSTANCE.getResources().getBoolean(R.bool.isBenShiPin)) {
            // A null parse result falls back to the view model's router, the same as the non-video
            // case.
            News_list news_list = GsonUtils.fromJson(newsAd.newsListString, News_list.class);
            if (news_list == null) {
                IntentUtil.openRouter(v.getContext(), viewModel.getRouter());
            } else {
                VideoViewModel model = NewsListConverterUtil.toVideoViewModel(news_list, viewModel.classid);
                model.router = news_list.getRouter();
                // The model is serialized into its own newsListString after its router is set, so
                // the stored JSON includes that router.
                model.newsListString = GsonUtils.toJson(model);
                // Only a non-null router together with IsAtlas 4 or 14 reaches the video detail
                // screen; for example IsAtlas 4 with a router opens detail, while IsAtlas 1 opens
                // the router.
                if (model.router == null || !(news_list.IsAtlas == 4 || news_list.IsAtlas == 14)) {
                    IntentUtil.openRouter(v.getContext(), viewModel.getRouter());
                } else {
                    // Builds a one-item list at page 1, index 0, so the detail screen starts on
                    // this video; the parameters travel to the media service as JSON.
                    BenVideoDetailParams benVideoParams = new BenVideoDetailParams();
                    benVideoParams.setPage("1");
                    benVideoParams.setIndex("0");
                    benVideoParams.setOrder("0");
                    benVideoParams.setRTime("0");
                    benVideoParams.setClassId(model.ClassID);
                    benVideoParams.setVideoId(model.news_id);
                    ArrayList<BaseViewModel> benShiPinList = new ArrayList<>();
                    benShiPinList.add(model);
                    benVideoParams.setVideoList(benShiPinList);
                    benVideoParams.setSingle(false);
                    benVideoParams.setFromNewsList(true);
                    SPIInstance.INSTANCE.mediaService.openVideoDetail(GsonUtils.toJson(benVideoParams));
                }
            }
        } else {
            IntentUtil.openRouter(v.getContext(), viewModel.getRouter());
        }
    }


    @Override
    public int setViewLayoutId() {
        return R.layout.item_news_banner_layout_for_viewpager2;
    }


}
