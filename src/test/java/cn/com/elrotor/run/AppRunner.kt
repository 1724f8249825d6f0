package cn.com.elrotor.run

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.elrotor.apiserver.ApiServer
import cn.com.elrotor.mobile.network.ApiSettings
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a user would, with Robolectric as the device: the API stand-in on 127.0.0.1,
 * then the launcher. Once the feed is in, it saves the screen to target/screen.png and prints the
 * texts on it. Run by the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    @Test
    fun start() {
        val server = ApiServer(0).apply { start() }
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
        val activity = Robolectric.buildActivity(BenKeHomeActivity::class.java).setup().get()
        val screen = activity.window.decorView
        val end = System.currentTimeMillis() + 20_000
        while (texts(screen).size < 5 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath} (${screen.width}x${screen.height})")
        println("The screen shows:")
        texts(screen).forEach { println("  $it") }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
