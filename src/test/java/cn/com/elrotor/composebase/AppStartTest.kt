/*
 * Robolectric tests of app startup and of service lookup. The first test stores the privacy
 * consent flag in the shared preferences, calls onCreate, and checks that the short-video
 * environment holds the application only afterwards. The second checks that registered services
 * resolve to their implementations, that two static service holders start out null, and how
 * Monitor builds request parameters.
 */
package cn.com.elrotor.composebase

import android.content.Context
import android.util.Pair
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.MainComposableFactory
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.autoservice.audiofloat.AudioServiceInstance
import cn.com.elrotor.mobile.common.spi.SPIInstance
import cn.com.elrotor.mobile.qiniu.QiNiuApplicationInitHandler
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.xhncloud.xinyanling.MainPageComposableModel
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Test
    fun startRunsInitHandlersByConsent() {
        assertSame(app, BaseApplication.INSTANCE)
        assertNull(PLShortVideoEnv.initializedContext)

        // commit writes the consent flag synchronously, so it is in place before onCreate runs;
        // the check after onCreate depends on the flag already being stored.
        app.getSharedPreferences(ComposeBaseApplication.PRIVACY_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(ComposeBaseApplication.PRIVACY_AGREED, true).commit()
        app.onCreate()
        assertSame(app, PLShortVideoEnv.initializedContext)
        // The short-video context is static, so it is reset to null here to give later tests in
        // the same process the empty state the first check expects.
        PLShortVideoEnv.initializedContext = null
    }

    @Test
    fun servicesAreFoundByTheirRegistrations() {
        assertTrue(VocServiceLoader.loadAll(IApplicationInitHandler::class.java).any { it is QiNiuApplicationInitHandler })
        assertTrue(VocServiceLoader.find(MainComposableFactory::class.java) is MainPageComposableModel)
        assertNull(AudioServiceInstance.audioPlayerService)
        assertNull(SPIInstance.zhengWuService)
        // buildParams turns each pair into a map entry whose value is a string, so the integer 3
        // comes back as "3".
        assertEquals(mapOf("url" to "http://a", "count" to "3"),
            Monitor.buildParams(Pair("url", "http://a"), Pair("count", 3)))
    }
}
