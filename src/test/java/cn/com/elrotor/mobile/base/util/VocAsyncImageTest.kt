/*
 * Renders VocAsyncImage and XhnTheme inside a Robolectric ComponentActivity and inspects the
 * semantics tree that results. compose sets the content, idles the main looper so composition
 * runs, finds the Compose root below the decor view, and collects every semantics node depth
 * first. images counts the nodes whose content description is exactly "pic". The tests cover the
 * vector, resource and URL overloads of VocAsyncImage with their placeholder, blur and
 * state-callback options, and the svg placeholder switch on BaseApplication. They also cover the
 * light and dark colors XhnTheme provides and the custom font from FontUtil.
 */
package cn.com.elrotor.mobile.base.util

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.com.elrotor.loginutil.setting.ui.theme.PrimaryDark
import cn.com.elrotor.loginutil.setting.ui.theme.PrimaryLight
import cn.com.elrotor.loginutil.setting.ui.theme.XhnTheme
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.base.application.BaseApplication
import coil.compose.AsyncImagePainter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VocAsyncImageTest {
    private fun compose(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Idling the main looper lets the posted composition work run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The Compose root lies somewhere below the decor view; the !! fails the test if the
        // search finds none.
        val root = findRoot(activity.window.decorView)!!
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes.add(node)
            node.children.forEach { walk(it) }
        }
        // The unmerged tree is walked so that each image keeps its own node instead of being
        // folded into a parent's.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, visiting
     * children in index order, or null if none matches.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun images(nodes: List<SemanticsNode>) =
        nodes.count { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("pic") }

    /**
     * A plain 24 by 24 filled square, so the ImageVector overload has something to draw without
     * loading a resource.
     */
    private val square = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .addPath(listOf(PathNode.MoveTo(0f, 0f), PathNode.RelativeHorizontalTo(24f), PathNode.RelativeVerticalTo(24f), PathNode.Close),
            fill = SolidColor(androidx.compose.ui.graphics.Color.Black))
        .build()

    @Test
    fun everyBranchShowsTheImage() {
        assertEquals(1, images(compose { VocAsyncImage(square, "pic") }))
        assertEquals(1, images(compose { VocAsyncImage(R.drawable.default_pic, "pic") }))
        // Whatever the outcome of loading this URL, exactly one node must carry the description
        // "pic".
        assertEquals(1, images(compose { VocAsyncImage("http://127.0.0.1:9/a.png", "pic") }))
        assertEquals(1, images(compose {
            VocAsyncImage("http://127.0.0.1:9/a.png", "pic", isNeedPlaceHolder = true, isNeedBlur = true)
        }))
        val states = ArrayList<AsyncImagePainter.State>()
        assertEquals(1, images(compose {
            VocAsyncImage("http://127.0.0.1:9/a.png", "pic", placeHolderId = android.R.drawable.ic_menu_add, isNeedPlaceHolder = true,
                onState = { states.add(it) })
        }))
        // onState was called at least once, so the painter's states reach the caller.
        assertTrue(states.isNotEmpty())
    }

    @Test
    fun svgPlaceholderShowsUntilLoaded() {
        // sIsUseSvgDefault is a static flag; the finally block sets it back to false so other
        // tests are not affected.
        BaseApplication.sIsUseSvgDefault = true
        try {
            val states = ArrayList<AsyncImagePainter.State>()
            val nodes = compose {
                VocAsyncImage("http://127.0.0.1:9/a.png", "pic", Modifier, onState = { states.add(it) }, isNeedPlaceHolder = true,
                    pictureSize = PICTURE_SIZE.BIG, isNeedBlur = true)
            }
            // With the svg default on, two nodes carry the description "pic": the placeholder is
            // shown as well as the image.
            assertEquals(2, images(nodes))
            assertTrue(states.isNotEmpty())
        } finally {
            BaseApplication.sIsUseSvgDefault = false
        }
    }

    @Test
    fun themeFollowsDarkFlagAndFontLoads() {
        var light: Colors? = null
        var dark: Colors? = null
        compose {
            // Both themes are composed in the same content, and each lambda records
            // MaterialTheme.colors as it is inside that theme.
            XhnTheme(darkTheme = false) { light = MaterialTheme.colors }
            XhnTheme(darkTheme = true) { dark = MaterialTheme.colors }
        }
        assertEquals(PrimaryLight, light!!.primary)
        assertEquals(true, light!!.isLight)
        assertEquals(PrimaryDark, dark!!.primary)
        assertEquals(false, dark!!.isLight)
        // getCustomFont returns a typeface other than Typeface.DEFAULT, so the custom font was
        // loaded.
        assertNotSame(Typeface.DEFAULT, FontUtil.getCustomFont())
    }
}
