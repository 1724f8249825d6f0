/*
 * Drives the in-app web page. The Umeng service's openWebPage starts WebPageActivity, which hosts
 * a single H5MainFragment whose H5Webview wraps a platform WebView under Robolectric. Tests call
 * the WebView's installed client, download listener and chrome client by hand, then check the
 * fragment's tip views, title, refresh state and started intents. openPage idles the main looper
 * so the fragment exists before any test reads it.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.common.spi.SPIInstance
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.smtt.export.external.interfaces.JsResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.webkit.WebView as SystemWebView

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * openWebPage only starts an activity, so the intent is taken from the application's queue and
     * the activity is built from it. Idling then lets the fragment attach and its first load
     * begin.
     */
    private fun openPage(url: String?): Pair<WebPageActivity, H5MainFragment> {
        SPIInstance.umengService.openWebPage(app, url, "Page title")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.single() as H5MainFragment
    }

    /**
     * The wrapped view is the platform WebView, whose Robolectric shadow reports the last loaded
     * URL and returns the clients the page installed.
     */
    private fun H5MainFragment.systemView() = webView.view as SystemWebView

    private fun H5MainFragment.tip(id: Int) = requireView().findViewById<View>(id)!!

    @Test
    fun openWebPageShowsTheTitleAndLoadsTheUrl() {
        val (_, page) = openPage("http://127.0.0.1:8080/page")
        assertEquals("Page title", page.actionBar.findViewById<TextView>(R.id.action_bar_title)!!.text.toString())
        assertEquals("http://127.0.0.1:8080/page", shadowOf(page.systemView()).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.tip(R.id.tips_loading).visibility)
    }

    @Test
    fun finishingThePageStopsTheLoadingViewAndTheRefresh() {
        val (_, page) = openPage("http://127.0.0.1:8080/page")
        // autoRefresh(0) starts refreshing at once, and a second of idle lets the layout reach
        // Refreshing so the page finish has a refresh to end.
        page.refreshLayout.autoRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(RefreshState.Refreshing, page.refreshLayout.state)

        // Calls the page's own WebViewClient as the WebView would at the end of a load. Two
        // seconds of idle then let the refresh settle back to None.
        shadowOf(page.systemView()).webViewClient.onPageFinished(page.systemView(), "http://127.0.0.1:8080/page")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(View.GONE, page.tip(R.id.tips_loading).visibility)
        assertEquals(RefreshState.None, page.refreshLayout.state)
    }

    @Test
    fun anEmptyUrlOrALoadErrorShowsTheErrorView() {
        // An empty URL shows the error tip and hides the loading tip.
        val (_, page) = openPage("")
        val error = page.tip(R.id.tips_error) as TextView
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, page.tip(R.id.tips_loading).visibility)

        val (_, failing) = openPage("http://127.0.0.1:8080/gone")
        @Suppress("DEPRECATION")
        shadowOf(failing.systemView()).webViewClient.onReceivedError(failing.systemView(), -2, "net::ERR_CONNECTION_REFUSED", "http://127.0.0.1:8080/gone")
        assertEquals("net::ERR_CONNECTION_REFUSED", (failing.tip(R.id.tips_error) as TextView).text.toString())
    }

    @Test
    fun aDownloadOpensAViewIntent() {
        val (activity, page) = openPage("http://127.0.0.1:8080/page")
        // A download leaves the page as an ACTION_VIEW intent whose data is the download URL.
        shadowOf(page.systemView()).downloadListener.onDownloadStart("http://127.0.0.1:8080/app.apk", "ua", "", "application/octet-stream", 10)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://127.0.0.1:8080/app.apk", intent.dataString)
    }

    @Test
    fun locationWaitsForTheUsersAnswerAndAnInstallConfirmIsCancelled() {
        val (_, page) = openPage("http://127.0.0.1:8080/page")
        val chrome = page.webView.webChromeClient
        val answers = ArrayList<Pair<Boolean, Boolean>>()
        // The geolocation callback runs only after a button is clicked. The list is still empty on
        // the first pass, holds just the negative answer on the second, and neither answer asks to
        // retain the choice.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1:8080") { _, allow, retain -> answers.add(allow to retain) }
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, answers.isNotEmpty())
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(false to false, true to false), answers)

        val told = ArrayList<String>()
        val result = object : JsResult {
            override fun cancel() = told.add("cancel").let {}
            override fun confirm() = told.add("confirm").let {}
        }
        // A confirm whose message asks to install the latest version is reported as handled (true)
        // and answered with cancel only.
        assertTrue(chrome.onJsConfirm(page.webView, "http://127.0.0.1:8080/page", "请安装最新版本", result))
        assertEquals(listOf("cancel"), told)
    }

    @Test
    fun inAViewPagerTouchDownKeepsThePagerFromIntercepting() {
        val disallowed = ArrayList<Boolean>()
        // Records every disallow request that reaches the pager. The WebView sits inside a
        // FrameLayout, so the request has to pass through an intermediate parent.
        val pager = object : ViewPager(app) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
                disallowed.add(disallow)
            }
        }
        val web = H5Webview(app)
        pager.addView(FrameLayout(app).apply { addView(web) })
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN on the inner view makes exactly one disallow=true request reach the
        // ViewPager.
        web.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertEquals(listOf(true), disallowed)
    }
}
