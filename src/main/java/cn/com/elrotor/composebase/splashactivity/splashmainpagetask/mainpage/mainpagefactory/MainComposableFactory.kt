package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

/**
 * Makes the main page; the app registers one with @AutoService.
 */
interface MainComposableFactory
