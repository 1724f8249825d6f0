/*
 * Declares the entry points for opening video screens: by account id, by a parameter string, with
 * a view model, the home screen, or from a JSON item string.
 */
package cn.com.elrotor.mobile.common.router.benshipin;

import android.content.Context;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * Only openVideoById takes no Context.
 */
public interface BenShiPinService {
    void openVideo(Context context, String accountId);
    void openVideoList(Context context, String benVideoParams);
    void openVideoWithViewModel(Context context, String benVideoParams, BaseViewModel viewModel);
    void openVideoHome(Context context);
    void openVideoById(String newsItemJson);
}
