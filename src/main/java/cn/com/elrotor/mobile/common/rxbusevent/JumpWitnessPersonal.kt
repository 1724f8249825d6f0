package cn.com.elrotor.mobile.common.rxbusevent

/**
 * Posted on RxBus to go from a video to its account's personal page.
 */
class JumpWitnessPersonal
