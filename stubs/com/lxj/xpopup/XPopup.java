package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Stand-in for the XPopup library's entry point (com.lxj.xpopup.XPopup), which is not served here:
 * only the members the app calls.
 */
public class XPopup {
    public static class Builder {
        /** The options handed to the popup built by {@link #asCustom}. */
        public final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        /** Gives the popup this builder's options and returns it, not yet shown. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
