package cn.com.elrotor.mobile.common.rxbusevent

/**
 * Posted on RxBus to reload the WenZheng news list from its first page.
 */
class XZZRefreshEvent
