package com.evnedor.wxhn.newslist.home.utils;

import java.util.ArrayList;
import java.util.List;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.customview.NewsType;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

/**
 * Turns list rows into what the lists show: a video (by its type code) into a VideoViewModel,
 * anything else into a plain item; each keeps its router and its JSON (newsListString).
 */
public class NewsListConverterUtil {
    private static boolean isVideo(News_list item) {
        switch (NewsType.fromString(String.valueOf(item.IsAtlas))) {
            case LIST_VIDEO:
            case DETAIL_VIDEO:
            case LIVE_BROADCAST:
            case SHORT_VIDEO:
                return true;
            default:
                return false;
        }
    }

    public static List<BaseViewModel> convertNewsList(List<News_list> newsLists) {
        List<BaseViewModel> models = new ArrayList<>();
        for (News_list item : newsLists) {
            String json = GsonUtils.toJson(item);
            BaseViewModel model = isVideo(item) ? GsonUtils.fromJsonWithExclude(json, VideoViewModel.class) : new BaseViewModel();
            model.router = item.getRouter();
            model.newsListString = json;
            models.add(model);
        }
        return models;
    }

    /** A video row as the video pages show it, in the list classId. */
    public static VideoViewModel toVideoViewModel(News_list item, String classId) {
        VideoViewModel model = GsonUtils.fromJsonWithExclude(GsonUtils.toJson(item), VideoViewModel.class);
        model.ClassID = classId;
        return model;
    }
}
