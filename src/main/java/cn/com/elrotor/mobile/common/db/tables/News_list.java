package cn.com.elrotor.mobile.common.db.tables;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import cn.com.elrotor.mobile.base.customview.NewsType;
import cn.com.elrotor.mobile.base.customview.UiType;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;

/**
 * A news item of a list, read from the item's JSON (newsListString), whose names are the view
 * model's (news_id, url) where they differ from these.
 */
public class News_list {
    @SerializedName(value = "news_id", alternate = {"id"})
    public String newsID;
    public String ClassID;
    public int zt;
    public String ClassCn;
    public int flag;
    /** The news type code (NewsType). */
    public int IsAtlas;
    public int IsPic;
    public String pic;
    public String PublishTime;
    public String title;
    @SerializedName("url")
    public String Url;
    public int IsBigPic;
    public String BigPic;
    public String from;
    public String video;
    /** Where a tap leads; an item without one opens as a web page. */
    public String router;
    /** The video list the item comes from: 3 an account's or a topic's, 4 the BenKe home. */
    public int benType;
    public int is_media;
    public int is_video_topic;
    public String topic_id;
    public String topic_title;
    /** The media account that made the video. */
    public BenKeRecItem media;
    /** The video's and the live stream's addresses, kept as the item's JSON gives them. */
    public JsonObject videoPackage;
    public JsonObject livePackage;

    public String getRouter() {
        return router;
    }

    /** The list's items as rows of this table; an item that could not be read (null) gives no row. */
    public static List<News_list> parseNewsList(List<NewsListBean.NewsItem> newsItems) {
        List<News_list> rows = new ArrayList<>(newsItems);
        rows.removeIf(Objects::isNull);
        return rows;
    }

    /** The favourites list's item layout (a UiType code): an atlas shows three pictures, else the big or the small one. */
    public static String getFavItemType(int isAtlas, int isBigPic, int isPic) {
        UiType type = String.valueOf(isAtlas).equals(NewsType.TUJI.getType()) ? UiType.THREE_PICTURE_NEWS
                : isBigPic == 1 ? UiType.BIG_PICTURE_NEWS : isPic == 1 ? UiType.SMALL_PICTURE_NEWS : UiType.NO_PICTURE_NEWS;
        return type.getType();
    }
}
