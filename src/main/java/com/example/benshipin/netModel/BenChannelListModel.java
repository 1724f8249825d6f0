/*
 * Loads the channel list from the network and reports a cached copy from shared preferences right
 * after the request starts, so the observer may get onSuccess twice, once from the cache and once
 * from the network. A network result with data is saved as JSON under CHANNELS_PREF_KEY before
 * being passed on. Both paths pass false as isAppCachedData.
 */
package com.example.benshipin.netModel;

import android.text.TextUtils;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;

import com.example.benshipin.api.BenShiPinApi;
import com.example.benshipin.beans.BenChannelListBean;

public class BenChannelListModel {
    public MvvmNetworkObserver observer;

    public BenChannelListModel(MvvmNetworkObserver observer) {
        this.observer = observer;
    }


    public void loadChannels(){
        BenShiPinApi.getChannelList(new BaseObserver<>(null, new MvvmNetworkObserver<BenChannelListBean>(){

            @Override
            public void onSuccess(BenChannelListBean res, boolean isAppCachedData) {
                // The result is dropped, and not cached, if the observer, the response or its data
                // is null.
                if (observer!=null && res!=null && res.data!=null){
                    //保存缓存数据
                    SharedPreferencesTools.setCommonDataString(CHANNELS_PREF_KEY, GsonUtils.toJson(res));
                    observer.onSuccess(res,false);
                }
            }

            @Override
            public void onFailure(ResponseThrowable error) {
                //观察者试图更新UI
                observer.onFailure(error);
            }

        }));

        //尝试返回缓存数据
        if (!TextUtils.isEmpty(SharedPreferencesTools.getCommonDataString(CHANNELS_PREF_KEY,""))){
            // The saved JSON is parsed back into a bean of the same type that the network path
            // caches.
            BenChannelListBean beanData = GsonUtils.fromJson(SharedPreferencesTools.getCommonDataString(CHANNELS_PREF_KEY,""), BenChannelListBean.class);
            if (observer!=null) {
                observer.onSuccess(beanData, false);
            }
        }
    }
    /**
     * Shared-preferences key for the cached JSON, written in onSuccess and read on each load.
     */
    public static final String CHANNELS_PREF_KEY = "ben_channels_pref";
}
