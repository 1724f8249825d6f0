package cn.com.elrotor.mobile.common.rxbusevent

/**
 * Posted on RxBus when the video pages should show their items again.
 */
class BenKeTmpEvent
