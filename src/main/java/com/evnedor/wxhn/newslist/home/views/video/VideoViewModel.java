package com.evnedor.wxhn.newslist.home.views.video;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;
import com.google.gson.annotations.SerializedName;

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
}
