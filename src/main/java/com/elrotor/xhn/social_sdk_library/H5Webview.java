/*
 * An X5 web view that sends its own touch and scroll callbacks back to itself so horizontal
 * swiping inside the page works within a ViewPager. setupSettings registers the view as its
 * WebViewCallbackClient and, when the X5 kernel extension is present, installs clientExtension,
 * which forwards each callback to the overloads here that take a View. On ACTION_DOWN the nearest
 * ancestor ViewPager is told not to intercept. When a horizontal over-scroll is clamped at an
 * edge, the pager may intercept again, so the swipe moves to the next page. Every other callback
 * goes to the matching super_ method.
 */
package com.elrotor.xhn.social_sdk_library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;

public class H5Webview extends X5WebView implements WebViewCallbackClient {
    public H5Webview(Context context) {
        super(context);
        setupSettings();
    }

    public H5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSettings();
    }

    /**
     * clientExtension is set by a field initializer, which runs before the constructor body, so it
     * is already non-null when the constructors call this method. Without the X5 extension, only
     * the callback client is set.
     */
    public final void setupSettings() {
        setWebViewCallbackClient(this);
        if (getX5WebViewExtension() != null){
            getX5WebViewExtension().setWebViewClientExtension(clientExtension);
        }
        setVerticalScrollBarEnabled(false);
        // Over-scroll effects appear only when the content is large enough to scroll.
        setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        addJavascriptInterface(new JSObject(this), "vmobile");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        // The walk stops at the first ViewPager or at a parent that is not a View. For example,
        // web view → FrameLayout → ViewPager stops on the pager and blocks its interception. With
        // no pager, nothing is changed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //子元素控制父元素不拦截
            while (!(view instanceof ViewPager) && (view.getParent() instanceof View))
                view = (View) view.getParent();
            if (view instanceof ViewPager) {
                ((ViewPager) view).requestDisallowInterceptTouchEvent(true);
            }
        }
        return super_dispatchTouchEvent(event);
    }

    @Override
    public void computeScroll(View view) {
        super_computeScroll();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT, View view) {
        super_onScrollChanged(l, t, oldL, oldT);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        // clampedX is true when the horizontal scroll hits the left or right edge of the content.
        // Re-allowing interception then passes the rest of the gesture to the pager.
        if (clampedX) {
            //横向滑到边界时允许父元素拦截
            while (!(view instanceof ViewPager) && (view.getParent() instanceof View))
                view = (View) view.getParent();
            if (view instanceof ViewPager) {
                ((ViewPager) view).requestDisallowInterceptTouchEvent(false);
            }
        }
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return super_onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return super_onTouchEvent(event);
    }

    @Override
    public void invalidate() {

    }

    /**
     * Forwards each of its seven callbacks to the overloads above, so the X5 kernel's scroll and
     * touch events pass through the ViewPager handling.
     */
    public IX5WebViewClientExtension clientExtension = new ProxyWebViewClientExtension() {
        @Override
        public void computeScroll(View view) {
            H5Webview.this.computeScroll(view);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldL, int oldT, View view) {
            H5Webview.this.onScrollChanged(l, t, oldL, oldT, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return H5Webview.this.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            H5Webview.this.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return H5Webview.this.onInterceptTouchEvent(motionEvent, view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return H5Webview.this.dispatchTouchEvent(motionEvent, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            return H5Webview.this.onTouchEvent(motionEvent, view);
        }
    };

}
