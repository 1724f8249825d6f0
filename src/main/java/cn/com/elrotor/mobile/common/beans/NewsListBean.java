package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.common.db.tables.News_list;

/**
 * A news list as the server sends it.
 */
public class NewsListBean {
    /** One item of the list, in the fields of the list's table (News_list). */
    public static class NewsItem extends News_list {
    }
}
