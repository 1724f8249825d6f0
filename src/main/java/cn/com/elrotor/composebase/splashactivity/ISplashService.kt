package cn.com.elrotor.composebase.splashactivity

/**
 * The splash screen's service.
 */
interface ISplashService
