package com.elrotor.xhn.social_sdk_library;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;

/**
 * The pages' JavaScript bridge, added as "vmobile"; it belongs to one web view.
 */
public class JSObject {
    private final X5WebView webView;

    public JSObject(X5WebView webView) {
        this.webView = webView;
    }
}
