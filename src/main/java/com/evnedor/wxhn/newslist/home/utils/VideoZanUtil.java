/*
 * Sends a like for a news item through one shared VideoZanModel and records the item id in shared
 * preferences. The static listener does nothing on success and, on failure, only calls toString on
 * the result, so the local record is written whatever the network outcome.
 */
package com.evnedor.wxhn.newslist.home.utils;

import cn.com.elrotor.composebase.beans.BaseBean;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;

import com.evnedor.wxhn.newslist.home.views.video.zan.VideoZanModel;

public class VideoZanUtil {

    public static IBaseModelListener<BaseBean> zanListener = new IBaseModelListener<BaseBean>() {

        @Override
        public void onLoadFinish(MvvmBaseModel model, BaseBean result, PagingResult... pagingResults) {

        }

        @Override
        public void onLoadFail(MvvmBaseModel model, BaseBean result, PagingResult... pagingResults) {
            if (result != null){
                result.toString();
            }
        }
    };

    public static VideoZanModel zanModel = new VideoZanModel(zanListener);

    /**
     * Submits the like and writes the local flag in the same call; the flag is set right after
     * submitZan returns and does not depend on anything the listener reports.
     */
    public static void saveZan(String id){
        zanModel.submitZan(id);
        SharedPreferencesTools.setNewsZan(id);
    }


}
