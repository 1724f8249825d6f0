package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * An ad of a list's banner: its picture (ImgUrl), an optional short video (miniUrl), the live
 * state of the broadcast it names (Statusdirect: 1 notice, 2 live, 3 replay, else none), and where
 * a tap leads: router, or the news item it names (newsListString, a News_list's JSON).
 */
public class News_ad extends BaseViewModel {
    public String title;
    public String ImgUrl;
    public String miniUrl;
    public int Statusdirect;
    public String classid;
}
