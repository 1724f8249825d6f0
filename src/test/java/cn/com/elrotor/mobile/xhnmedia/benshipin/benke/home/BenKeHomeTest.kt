/*
 * Launches BenKeHomeActivity against the local API server and follows its feed through the first
 * load, paging and refresh. It checks the grid spans, the recommendation row, and that the refresh
 * layout returns to idle each time. A second test starts with the server stopped, waits for the
 * error view, restarts a server on the same port and taps retry. The last test checks
 * BenKeHomeAdapter's view types and null handling, and that a reused BenKeRecView shows its newest
 * data.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.apiserver.ApiServer
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view.BenKeRecView
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBinding
import com.evnedor.wxhn.newslist.home.views.video.VideoViewBen
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BenKeHomeTest {
    @get:Rule
    val api = ApiServerRule()

    private fun launch(): FragmentBenkeHomeBinding {
        val activity = Robolectric.buildActivity(BenKeHomeActivity::class.java).setup().get()
        // The activity hosts the home fragment as its first fragment, and the binding is read from
        // it.
        val fragment = activity.supportFragmentManager.fragments[0] as BenKeHomeFragment
        return fragment.viewDataBinding as FragmentBenkeHomeBinding
    }

    private fun RecyclerView.count() = adapter!!.itemCount

    /**
     * Runs posted and delayed main looper work covering up to 3 seconds of simulated time.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun feedLoadsRefreshesAndPages() {
        val binding = launch()
        val list = binding.recyclerView
        // The first page is one recommendation row followed by PAGE_SIZE video cards.
        api.awaitMain { list.count() == 1 + ApiServer.PAGE_SIZE }
        // Measuring and laying out at 720 by 2000 creates the view holders for positions 0 and 1
        // that are read below.
        list.measure(0, 0)
        list.layout(0, 0, 720, 2000)
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView is BenKeRecView)
        // The recommendation row spans both grid columns, while each video card takes one.
        assertEquals(2, spans.getSpanSize(0))
        val card = list.findViewHolderForAdapterPosition(1)!!.itemView as VideoViewBen
        assertEquals(1, spans.getSpanSize(1))
        assertEquals("湘江边的早晨", card.dataBinding.titleText.text.toString())
        val accounts = (list.findViewHolderForAdapterPosition(0)!!.itemView as BenKeRecView).dataBinding.recyclerView
        // The server's recommendation data gives three accounts in the row's inner list.
        assertEquals(3, accounts.adapter!!.itemCount)

        binding.refreshLayout.autoLoadMore()
        settle()
        // Loading more appends cards, giving 12 cards after the row.
        api.awaitMain { list.count() == 1 + 12 }
        settle()
        assertEquals(RefreshState.None, binding.refreshLayout.state)

        // A refresh replaces the list instead of appending, so the count goes back to one page.
        binding.refreshLayout.autoRefresh()
        settle()
        api.awaitMain { list.count() == 1 + ApiServer.PAGE_SIZE }
        settle()
        assertEquals(RefreshState.None, binding.refreshLayout.state)
    }

    @Test
    fun errorViewRetriesOnceTheServerIsBack() {
        // The port is kept so that a new server can listen where the app's base URL still points.
        val port = api.server.port
        api.server.stop()
        val binding = launch()
        val root = binding.root
        var error: TextView? = null
        api.awaitMain {
            error = root.findViewsWithText("点击重试")
            error != null
        }
        // The rule stops only the server it started, so this second server is stopped in the
        // finally block.
        val again = ApiServer(port).apply { start() }
        try {
            error!!.performClick()
            api.awaitMain { binding.recyclerView.count() == 1 + ApiServer.PAGE_SIZE }
            // After a successful retry the error text is no longer in the view tree.
            assertNull(root.findViewsWithText("点击重试"))
        } finally {
            again.stop()
        }
    }

    /**
     * Shares its name with the View method but returns the first TextView containing text, or
     * null; the cast fails if the first match is not a TextView.
     */
    private fun android.view.View.findViewsWithText(text: String): TextView? {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull() as TextView?
    }

    @Test
    fun adapterRules() {
        val adapter = BenKeHomeAdapter()
        val rec = BenKeRec(listOf(BenKeRecItem("m1")))
        adapter.setItems(listOf(BaseViewModel(), VideoViewModel(), rec))
        // setItems(null) keeps the previous three items.
        adapter.setItems(null)
        assertEquals(3, adapter.itemCount)
        // A plain BaseViewModel has no known type and gets -1, and the holder created for -1
        // carries no view.
        assertEquals(-1, adapter.getItemViewType(0))
        assertNull(adapter.onCreateViewHolder(RecyclerView(RuntimeEnvironment.getApplication()), -1).view)
        assertEquals(BenKeHomeAdapter.TYPE_VIDEO, adapter.getItemViewType(1))
        assertTrue(adapter.isRecItemAt(0).not())
        assertTrue(adapter.isRecItemAt(2))
        // The new list puts the rec row at position 0, and isRecItemAt follows the new list.
        adapter.setItems(listOf(rec, VideoViewModel()))
        assertTrue(adapter.isRecItemAt(0))

        // A recycled rec row bound to another row shows that row's accounts.
        val row = BenKeRecView(RuntimeEnvironment.getApplication())
        // The row gets one account, then two, and is laid out each time; ending with two children
        // shows that the second setData replaced the first list.
        for (items in listOf(listOf("m1"), listOf("m2", "m3"))) {
            row.setData(BenKeRec(items.map { BenKeRecItem(it) }))
            row.dataBinding.recyclerView.apply { measure(0, 0); layout(0, 0, 720, 300) }
        }
        assertEquals(2, row.dataBinding.recyclerView.childCount)
    }
}
