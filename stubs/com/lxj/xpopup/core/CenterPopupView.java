package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView): the stand-in's dialog
 * window is centred already, so it adds nothing to {@link BasePopupView}.
 */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
