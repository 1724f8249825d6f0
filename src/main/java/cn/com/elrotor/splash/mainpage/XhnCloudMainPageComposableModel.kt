package cn.com.elrotor.splash.mainpage

import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.MainComposableFactory

/**
 * The main page of the app; a product names its own by subclassing this.
 */
open class XhnCloudMainPageComposableModel : MainComposableFactory
