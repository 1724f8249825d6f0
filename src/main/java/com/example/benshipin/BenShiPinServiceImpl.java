/*
 * Implements the BenShiPinService entry points registered through AutoService, turning requests
 * into activity launches or media-service calls. The personal-page methods start
 * BenKePersonalActivity with an account id or a view model. openVideoById parses one news item
 * JSON, converts it to a VideoViewModel and routes it to a web page, the video topic page, the
 * video detail screen, or back through the loaded service's openVideoList, which starts
 * BenDetailActivity.
 */
package com.example.benshipin;

import android.content.Context;
import android.content.Intent;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService;
import cn.com.elrotor.mobile.common.spi.SPIInstance;

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;
import com.example.benshipin.activity.BenDetailActivity;
import com.example.benshipin.benke.activitys.BenKePersonalActivity;
import com.google.auto.service.AutoService;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有关于本视频的接口
 */
@AutoService(BenShiPinService.class)
public class BenShiPinServiceImpl implements BenShiPinService {
    @Override
    public void openVideo(Context context, String accountId) {
        // No FLAG_ACTIVITY_NEW_TASK is added here, unlike openVideoList, so callers should pass an
        // Activity context.
        Intent intent = new Intent(context, BenKePersonalActivity.class);
        intent.putExtra("accountId", accountId);
        context.startActivity(intent);
    }

    @Override
    public void openVideoWithViewModel(Context context, String benVideoParams, BaseViewModel baseViewModel) {
        Intent intent = new Intent(context, BenKePersonalActivity.class);
        intent.putExtra("media_rec", baseViewModel);
        intent.putExtra("benVideoParams", benVideoParams);
        context.startActivity(intent);
    }

    @Override
    public void openVideoById(String newsItemJson) {
        // Wraps the single item in a list so the shared list parser and converter can be reused;
        // only the first converted entry is used.
        ArrayList<NewsListBean.NewsItem> newsItems = new ArrayList<>();
        NewsListBean.NewsItem newsItem = GsonUtils.fromJson(newsItemJson, NewsListBean.NewsItem.class);
        newsItems.add(newsItem);
        List<News_list> news_lists = News_list.parseNewsList(newsItems);
        List<BaseViewModel> benShiPinList = NewsListConverterUtil.convertNewsList(news_lists);
        VideoViewModel videoViewModel;
        // Returns without doing anything if conversion yields nothing or the first entry is not a
        // video item.
        if (!benShiPinList.isEmpty() && benShiPinList.get(0) instanceof VideoViewModel) {
            videoViewModel = (VideoViewModel) benShiPinList.get(0);
        } else {
            //不是视频新闻则不处理
            return;
        }
        // Items without a router, and live videos, open their url as a web page through the umeng
        // service instead of the native player.
        if (videoViewModel.router == null || videoViewModel.isLiveVideo()) {
            SPIInstance.INSTANCE.umengService.openWebPage(BaseApplication.INSTANCE, videoViewModel.url);
            return;
        }
        BenVideoDetailParams benVideoParams = new BenVideoDetailParams();
        benVideoParams.setPage("1");
        benVideoParams.setIndex("0");
        benVideoParams.setOrder("0");
        benVideoParams.setRTime("0");
        benVideoParams.setClassId(videoViewModel.ClassID);
        benVideoParams.setVideoId(videoViewModel.news_id);
        ArrayList<BaseViewModel> videoList = new ArrayList<>();
        videoList.add(videoViewModel);
        benVideoParams.setVideoList(videoList);
        benVideoParams.setSingle(false);
        benVideoParams.setFromNewsList(true);
        // benType 3 sets fromPersonal and benType 4 sets fromeBenKeHome; any other value leaves
        // both false.
        benVideoParams.setFromPersonal(videoViewModel.benType == 3);
        benVideoParams.setFromeBenKeHome(videoViewModel.benType == 4);
        // Serialized before the topic fields are set, so videoParams never carries topicId or
        // topicTitle.
        String videoParams = GsonUtils.toJson(benVideoParams);
        // Three outcomes: media items (non-null media and is_media 1) not of benType 3 go to
        // openVideoList; benType 3 items with is_video_topic 1 open the topic page; all the rest
        // open video detail. For example, is_media 1 with benType 4 goes to the list, and benType
        // 3 with is_video_topic 0 goes to detail.
        if (videoViewModel.media == null || videoViewModel.is_media != 1 || videoViewModel.benType == 3) {
            if (videoViewModel.is_video_topic == 1 && videoViewModel.benType == 3) {
                //打开视频话题页
                benVideoParams.setTopicId("" + videoViewModel.topic_id);
                benVideoParams.setTopicTitle(videoViewModel.topic_title);
                // Serialized again here so the topic id and title are included; topic_id becomes a
                // string by concatenation with an empty string.
                SPIInstance.INSTANCE.mediaService.openVideoTopic(GsonUtils.toJson(benVideoParams));
            } else {
                SPIInstance.INSTANCE.mediaService.openVideoDetail(videoParams);
            }
        } else {
            // Goes through VocServiceLoader rather than calling this instance, so whichever
            // implementation is registered for the service receives the call.
            VocServiceLoader.load(BenShiPinService.class).openVideoList(BaseApplication.INSTANCE, videoParams);
        }

    }

    @Override
    public void openVideoList(Context context, String benVideoParams) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from the application context, which openVideoById
        // passes.
        context.startActivity(new Intent(context, BenDetailActivity.class)
                .putExtra("benVideoParams", benVideoParams).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void openVideoHome(Context context) {
        // BenWitnessSubmitActivity is not imported, so it resolves from this same package.
        context.startActivity(new Intent(context, BenWitnessSubmitActivity.class));
    }
}
