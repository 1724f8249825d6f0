package cn.com.elrotor.mobile.common.rxbusevent

/**
 * Posted on RxBus when the video page is shown (isPlay) or left for the personal page.
 */
class WitnessPlayStatusEvent(val isPlay: Boolean)
