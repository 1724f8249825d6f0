/*
 * Makes the inherited main page model a concrete class that service lookup can find.
 */
package cn.com.elrotor.xhncloud.xinyanling

import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.MainComposableFactory
import cn.com.elrotor.splash.mainpage.XhnCloudMainPageComposableModel
import com.google.auto.service.AutoService

/**
 * AutoService lists this class under MainComposableFactory, so ServiceLoader can create it.
 */
@AutoService(MainComposableFactory::class)
class MainPageComposableModel: XhnCloudMainPageComposableModel()
