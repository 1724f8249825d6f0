package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo): only the fields the app sets,
 * under the names its callers use.
 */
public class PopupInfo {
    /** Dismiss when the user touches outside the popup. */
    public Boolean c = true;
    /** Dim the screen behind the popup. */
    public Boolean e = true;
    /** Release the popup when it is dismissed (the stand-in keeps nothing else to release). */
    public Boolean H = false;
}
