package cn.com.elrotor.mobile.common.db.tables;

import com.google.gson.annotations.SerializedName;

import cn.com.elrotor.mobile.base.customview.NewsType;
import cn.com.elrotor.mobile.base.customview.UiType;

/**
 * A news item of a list, read from the item's JSON (newsListString), whose names are the view
 * model's (news_id, url) where they differ from these.
 */
public class News_list {
    @SerializedName("news_id")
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

    /** The favourites list's item layout (a UiType code): an atlas shows three pictures, else the big or the small one. */
    public static String getFavItemType(int isAtlas, int isBigPic, int isPic) {
        UiType type = String.valueOf(isAtlas).equals(NewsType.TUJI.getType()) ? UiType.THREE_PICTURE_NEWS
                : isBigPic == 1 ? UiType.BIG_PICTURE_NEWS : isPic == 1 ? UiType.SMALL_PICTURE_NEWS : UiType.NO_PICTURE_NEWS;
        return type.getType();
    }
}
