package cn.com.elrotor.mobile.common.db.tables;

/**
 * A row of the local favourites table: the news item as News_list reads it, and its item layout.
 */
public class Shoucang {
    public String newsID;
    public String ClassID;
    public int zt;
    public String ClassCn;
    public int flag;
    public int IsAtlas;
    public int IsPic;
    public String pic;
    public String PublishTime;
    public String title;
    public String Url;
    public int IsBigPic;
    public String BigPic;
    public String from;
    public String itemType;
    public String video;
}
