/*
 * Sets the app up at start. It tracks the foreground activity, then reads the stored consent flag
 * and the process kind once and passes them to every handler found through ServiceLoader, one
 * handler after another.
 */
package cn.com.elrotor.composebase

import android.app.Application
import android.os.Build
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.foreground.ForegroundManager

/**
 * Runs every registered IApplicationInitHandler at start: the "whether or not" call always, then
 * the "agreed" or "denied" call by the stored privacy consent.
 */
open class ComposeBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ForegroundManager.getInstance())
        val agreed = getSharedPreferences(PRIVACY_PREFERENCES, MODE_PRIVATE).getBoolean(PRIVACY_AGREED, false)
        // getProcessName only exists from Android P, so before P every process counts as the main
        // one; from P on, only the process named after the package does.
        val isMainProcess = Build.VERSION.SDK_INT < Build.VERSION_CODES.P || getProcessName() == packageName
        for (handler in VocServiceLoader.loadAll(IApplicationInitHandler::class.java)) {
            handler.onApplicationInitWhetherPrivacyAgreedOrNot(this)
            if (agreed) {
                handler.onApplicationInitWithPrivacyAgreed(this, isMainProcess)
            } else {
                handler.onApplicationInitWithPrivacyDenied(this)
            }
        }
    }

    companion object {
        const val PRIVACY_PREFERENCES = "privacy"
        const val PRIVACY_AGREED = "privacy_agreed"
    }
}
