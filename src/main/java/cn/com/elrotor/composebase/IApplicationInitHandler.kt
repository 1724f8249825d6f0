package cn.com.elrotor.composebase

/**
 * A part of the app that sets itself up at start; registered with @AutoService and run by
 * ComposeBaseApplication.
 */
interface IApplicationInitHandler {
    fun onApplicationInitWhetherPrivacyAgreedOrNot(application: ComposeBaseApplication)

    fun onApplicationInitWithPrivacyAgreed(application: ComposeBaseApplication, isMainProcess: Boolean)

    fun onApplicationInitWithPrivacyDenied(application: ComposeBaseApplication)
}
