/*
 * Checks the BenKe personal page in several ways. It is opened from a home-feed account tap, from
 * an account id and from a media_rec extra. The tests cover its header texts, the app bar's
 * collapse effects, the share and back buttons, switching account on a BenkeUpdateEvent, and the
 * error shown for an unknown account. open builds the activity into controller, lays the page out
 * at 1080×1920 and, by default, waits for the header to load from the local ApiServer. Every test
 * must call open, since close destroys controller.
 */
package com.example.benshipin.benke

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.rxbusevent.BenkeUpdateEvent
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeActivity
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeFragment
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view.BenKeRecView
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBinding
import com.example.benshipin.benke.activitys.BenKePersonalActivity
import com.example.benshipin.databinding.FragmentBenKePersonalBinding
import com.google.android.material.appbar.AppBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The xxhdpi qualifier fixes the density, so the pixel scroll amounts below meet the same layout
 * sizes on each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class BenKePersonalTest {
    @get:Rule
    val api = ApiServerRule()
    private lateinit var controller: ActivityController<BenKePersonalActivity>

    @After
    fun close() = controller.destroy().let {}

    /** Opens the page with extras; the header has loaded once it returns, when loaded. */
    private fun open(extras: Intent.() -> Unit, loaded: Boolean = true) =
        open(Intent(RuntimeEnvironment.getApplication(), BenKePersonalActivity::class.java).apply(extras), loaded)

    private fun open(intent: Intent, loaded: Boolean = true): FragmentBenKePersonalBinding {
        controller = Robolectric.buildActivity(BenKePersonalActivity::class.java, intent).setup()
        val b = (controller.get().supportFragmentManager.fragments[0] as BenKePersonalFragment).viewDataBinding
        // Exact measure specs give the app bar and pager real sizes for the collapse checks.
        b.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.root.layout(0, 0, 1080, 1920)
        // recItem is set once the header data arrives; an unknown account never sets it, hence
        // loaded = false.
        if (loaded) api.awaitMain { b.recItem != null }
        return b
    }

    private fun FragmentBenKePersonalBinding.texts(): List<String> {
        // Bound texts only update after the pending bindings run.
        executePendingBindings()
        return listOf(nameText, descText, worksCountText, supportsText, barNameText).map { it.text.toString() }
    }

    /**
     * The works list is a BenKeHomeFragment nested as the only child fragment of the personal
     * fragment.
     */
    private fun FragmentBenKePersonalBinding.videos() =
        (controller.get().supportFragmentManager.fragments[0].childFragmentManager.fragments.single() as BenKeHomeFragment)
            .viewDataBinding.let { (it as FragmentBenkeHomeBinding).recyclerView }

    /** Taps the first recommended account on the home feed; gives the intent it started. */
    private fun tapAccountOnHomeFeed(): Intent {
        val home = Robolectric.buildActivity(BenKeHomeActivity::class.java).setup().get()
        val feed = ((home.supportFragmentManager.fragments[0] as BenKeHomeFragment).viewDataBinding as FragmentBenkeHomeBinding).recyclerView
        api.awaitMain { (feed.adapter?.itemCount ?: 0) > 0 }
        feed.measure(0, 0)
        feed.layout(0, 0, 1080, 1920)
        // Item 0 of the home feed is the recommended accounts row, itself a list that needs its
        // own layout before its holders exist.
        val accounts = (feed.findViewHolderForAdapterPosition(0)!!.itemView as BenKeRecView).dataBinding.recyclerView
        accounts.measure(0, 0)
        accounts.layout(0, 0, 1080, 300)
        accounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun homeFeedAccountTapOpensItsPage() {
        val b = open(tapAccountOnHomeFeed())
        // m1's header: name, description, 5 works, 30 likes, and the name again in the collapsed
        // bar.
        assertEquals(listOf("岳麓视角", "记录岳麓山下的日常", "5", "30", "岳麓视角"), b.texts())
        // The avatar URL names the local server, so loading it stays on the machine.
        assertEquals(api.server.baseUrl + "img/m1.png", b.recItem!!.avatar)
        assertEquals("作品", (b.tabLayout.getChildAt(0) as TextView).text)
        api.awaitMain { b.videos().adapter?.itemCount == 5 }
    }

    @Test
    fun collapseBackAndShare() {
        val b = open({ putExtra("accountId", "m1") })
        val behavior = (b.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        val collapsedHeight = b.divider.layoutParams.height
        // The first nested pre-scroll of 400 px hides the bar title and grows the divider.
        behavior.onNestedPreScroll(b.coordinatorLayout, b.appBar, b.contentPager, 0, 400, IntArray(2), ViewCompat.TYPE_TOUCH)
        assertEquals(0f, b.barTitleLayout.alpha)
        assertTrue(b.divider.layoutParams.height > collapsedHeight)
        behavior.onNestedPreScroll(b.coordinatorLayout, b.appBar, b.contentPager, 0, 200, IntArray(2), ViewCompat.TYPE_TOUCH)
        // After 600 px in all, the test expects the bar title's alpha to be 600/679.
        assertEquals(600 / 679f, b.barTitleLayout.alpha)

        b.shareImage.performClick()
        // Share opens a dialog; back finishes the activity.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        b.backImage.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun anotherAccountRebuildsPagerAndHeader() {
        val b = open({ putExtra("accountId", "m1") })
        // An update for the account already shown changes nothing, even though its fields differ.
        RxBus.getDefault().post(BenkeUpdateEvent("m1", "x", null, "x", "", "x", "x"))
        assertEquals("岳麓视角", b.texts()[0])
        RxBus.getDefault().post(BenkeUpdateEvent("m2", "湘西行", null, "走遍湘西的山水", "", "4", "12"))
        assertEquals(listOf("湘西行", "走遍湘西的山水", "4", "12", "湘西行"), b.texts())
        // For m2 the header takes the event's fields, and the works list reloads with m2's 4
        // videos.
        api.awaitMain { b.videos().adapter?.itemCount == 4 }
    }

    @Test
    fun accountFromMediaRecAndUnknownAccountError() {
        assertEquals("湘西行", open({ putExtra("media_rec", BenKeRecItem("m2")) }).texts()[0])
        // The first page is destroyed before open replaces controller.
        controller.destroy()
        val b = open({ putExtra("accountId", "nobody") }, loaded = false)
        val found = ArrayList<View>()
        api.awaitMain {
            b.root.findViewsWithText(found, "点击重试", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        // The server's 404 message is shown with the retry hint after it.
        assertEquals("no account with id nobody，点击重试", (found[0] as TextView).text)
    }
}
