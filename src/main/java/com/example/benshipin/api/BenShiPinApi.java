package com.example.benshipin.api;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.example.benshipin.beans.BenChannelListBean;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The contribution API's requests, each reporting to the given observer.
 */
public class BenShiPinApi {
    /**
     * The app's contribution channels (activity categories).
     */
    public static void getChannelList(Observer<BenChannelListBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", BaseApplication.sAppId);
        ApixhncloudApi.createService(BenShiPinApiInterface.class).getActiveCategory(map).subscribe(observer);
    }
}
