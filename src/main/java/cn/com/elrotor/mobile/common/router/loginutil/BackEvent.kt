package cn.com.elrotor.mobile.common.router.loginutil

/**
 * Posted on RxBus by a page's back button; the activity showing the page goes back.
 */
class BackEvent
