package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo): only the fields the app
 * sets.
 */
public class PopupInfo {
    /** Dismiss when the user touches outside the popup. */
    public Boolean isDismissOnTouchOutside = true;
    /** Dim the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Release the popup when it is dismissed (the stand-in keeps nothing else to release). */
    public Boolean isDestroyOnDismiss = false;
}
