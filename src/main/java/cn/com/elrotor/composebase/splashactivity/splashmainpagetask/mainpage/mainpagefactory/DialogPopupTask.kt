package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

/**
 * A dialog shown over the main page after the splash.
 */
interface DialogPopupTask
