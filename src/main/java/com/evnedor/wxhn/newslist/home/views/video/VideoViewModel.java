package com.evnedor.wxhn.newslist.home.views.video;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.ShoucangUtil;
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video news item as the lists and the video pages show it; media is its account.
 */
public class VideoViewModel extends BaseViewModel {
    @SerializedName(value = "news_id", alternate = {"id"})
    public String news_id;
    public String title;
    public String url;
    public String ClassID;
    public String pic;
    public BenKeRecItem media;
    public String zanCount = "";
    /** The video list the item comes from: 3 an account's or a topic's, 4 the BenKe home. */
    public int benType;
    /** 1 when media is the account's own video. */
    public int is_media;
    public int is_video_topic;
    public String topic_id;
    public String topic_title;
    public VideoPackage videoPackage;
    /** Set for a live stream. */
    public LivePackage livePackage;
    /** Whether the video is a favourite (null: not known yet); not part of the item's JSON. */
    public transient MutableLiveData<Boolean> shoucangStatus = new MutableLiveData<>();

    public boolean isLiveVideo() {
        return livePackage != null;
    }

    /** Reads the status from the local favourites table; server favourites are known from the replies. */
    public void checkShoucang() {
        if (!BaseApplication.sIsXinhunan) {
            shoucangStatus.setValue(ShoucangUtil.isShoucang(news_id));
        }
    }

    public static class VideoPackage implements Serializable {
        public Video video;
    }

    public static class Video implements Serializable {
        public String url;
    }

    public static class LivePackage implements Serializable {
        public String url;
    }
}
