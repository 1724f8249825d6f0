/*
 * A web view on the X5 core that turns on JavaScript and DOM storage in every constructor. It also
 * provides client base classes that keep a final reference to the view they serve; the chrome
 * client additionally keeps a showTop flag for its subclasses.
 */
package cn.com.elrotor.mobile.common.x5webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view on the X5 (TBS) core, JavaScript and DOM storage on; its clients know the view they serve.
 */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
        setupWebSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebSettings();
    }

    /**
     * Both constructors call this, so a view built in code and one inflated from XML get the same
     * settings.
     */
    private void setupWebSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public static class MyWebViewClient extends WebViewClient {
        protected final X5WebView webView;

        public MyWebViewClient(X5WebView webView) {
            this.webView = webView;
        }
    }

    public static class MyWebChromeClient extends WebChromeClient {
        protected final X5WebView webView;
        protected final boolean showTop;

        public MyWebChromeClient(X5WebView webView, boolean showTop) {
            this.webView = webView;
            this.showTop = showTop;
        }
    }
}
