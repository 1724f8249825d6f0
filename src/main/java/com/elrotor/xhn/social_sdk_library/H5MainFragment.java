/*
 * Shows a web page in an X5 web view inside a fragment, with an action bar and a pull-to-refresh
 * layout that reloads the page. init builds the action bar, the web view and the refresh layout,
 * then reads the "title" and "url" arguments, shows the loading view and calls loadPage. When a
 * page finishes, the web view client hides the loading view and ends the refresh; load errors show
 * the error view. readArguments must run after initRefreshLayout because it passes refreshLayout
 * to initTips, and loadPage needs the url that readArguments sets. Hiding the fragment pauses the
 * web view, and onDestroy tears it down.
 */
package com.elrotor.xhn.social_sdk_library;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams;
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;


public class H5MainFragment extends BaseMvpFragment {

    public ActionBar actionBar;
    public X5WebView webView;
    public String title;
    public String url;
    public SmartRefreshLayout refreshLayout;


    /**
     * Its parameters match the web view's download listener. Only the url is used: an ACTION_VIEW
     * intent with that uri lets the system choose an app to open the download.
     */
    private void openInBrowser(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    /**
     * A missing argument becomes an empty string. With no bundle at all, url stays null, and
     * loadPage then shows the error view because TextUtils.isEmpty is true for null. retryLoad is
     * registered as the tip view's retry action.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title", "");
            url = arguments.getString("url", "");
            initTips(refreshLayout, this::retryLoad);
        }
    }

    /**
     * Load-more is turned off, so only a pull-down does anything: it calls onRefreshRequested,
     * which reloads the page. The header is closed again in onPageFinished.
     */
    public final void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.web_page_smartLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    /**
     * The config array depends on the sIsXinhunan flag. Unlike readArguments, this reads
     * getArguments() directly, so the fragment must have arguments by the time init runs.
     */
    public final void initActionBar() {
        ActionBarParams actionBarParams = new ActionBarParams();
        if (BaseApplication.sIsXinhunan) {
            actionBarParams.configResId = R.array.action_bar_config_for_other_tabs_xhn;
        } else {
            actionBarParams.configResId = R.array.action_bar_config_for_other_tabs;
        }
        actionBarParams.title = getArguments().getString("title");
        if(getResources().getBoolean(R.bool.is_show_other_topbar_bg)){
            actionBarParams.backgroundResId = R.drawable.other_topbar_bg;
        }

        // Adding at index 0 puts the bar above the root view's other children.
        actionBar = new ActionBar(getContext(), actionBarParams);
        ((LinearLayout) this.contentView.findViewById(R.id.rootview)).addView(actionBar, 0);
    }



    public final void initWebView() {
        webView = (X5WebView) findViewById(R.id.webView);

        // Scripts in the page reach JSObject under the name "vmobile".
        webView.addJavascriptInterface(new JSObject(webView), "vmobile");

        webView.setDownloadListener(this::openInBrowser);

        // With no X5 extension the view runs on the system kernel, and there media may play
        // without a user gesture.
        if (webView.getX5WebViewExtension() == null){
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebViewClient(new X5WebView.MyWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                hideLoading();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                showError(true, description);
            }
        });


        // false is passed as showTop to the chrome client.
        initChromeClient(false);

        // createInstance must come before getInstance; sync then pushes the current cookies.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
    }

    public final void loadPage() {
        // No network call is made for an empty or null url; the error view is shown instead.
        if (!TextUtils.isEmpty(url)) {
            //页面逻辑初始化
            webView.loadUrl(url);
        } else {
            showError(true);
        }
    }

    /**
     * The calls run in a fixed order: readArguments needs refreshLayout set, and loadPage needs
     * url set.
     */
    @Override
    public void init() {
        initActionBar();
        initWebView();
        initRefreshLayout();
        readArguments();

        showLoading(true);
        loadPage();
    }

    private void retryLoad(){
        loadPage();
    }

    private void onRefreshRequested(RefreshLayout layout){
        loadPage();
    }


    @Override
    public int setContentView() {
        return R.layout.fragment_h5_main;
    }



    /**
     * The view is stopped and detached from its children and client before destroy. Cookie sync is
     * stopped inside try, and any exception is only printed. The field is nulled so later code
     * sees no view.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            try {
                CookieSyncManager.getInstance().stopSync();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        unBindRxBus();
    }

    /**
     * Hiding or showing the fragment is forwarded to onPause and onResume, so a hidden page's web
     * view is paused as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Logcat.D("H5MainFragment", "onHiddenChanged-------" + title + "---------" + hidden);
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Logcat.D("H5MainFragment", "onPause-------" + title);
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Logcat.D("H5MainFragment", "onResume-------" + title);
        webView.onResume();
        super.onResume();
    }

    public final void initChromeClient(boolean showTop) {
        webView.setWebChromeClient(new X5WebView.MyWebChromeClient(webView, showTop) {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissionsCallback callback) {
                // The page gets the location only when the user allows it, for this request only.
                new AlertDialog.Builder(getContext()).setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false)).show();
            }

            // A confirm whose message contains "安装最新" ("install latest") is cancelled without a
            // dialog. Returning true tells the web view the confirm has been handled.
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                if (message.contains("安装最新")) {
                    jsResult.cancel();
                    return true;
                }
                return super.onJsConfirm(webView, url, message, jsResult);
            }
        });
    }
}
