package com.elrotor.xhn.social_sdk_library;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

/**
 * Share popup contract: a mutable Boolean live status and a call that closes the popup.
 */
public interface SharePopupViewInterface extends Serializable {
    MutableLiveData<Boolean> getShoucangStatusLiveData();

    /**
     * 关闭弹窗
     */
    void dismissPopup();
}
