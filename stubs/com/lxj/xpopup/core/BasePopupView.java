package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView): a view shown in a plain
 * android Dialog, with the members the app calls.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    protected abstract int getImplLayoutId();

    /** Called once, after the popup's layout is inflated and before it is first shown. */
    protected void onCreate() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** Shows the popup. */
    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
            if (Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            onCreate();
        }
        dialog.show();
        return this;
    }

    /** Dismisses the popup. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
