package cn.com.elrotor.mobile.common.spi.media

/**
 * The media (video) module's service.
 */
interface IMediaService {
    /** Opens the video page on the params (BenVideoDetailParams as JSON). */
    fun openVideoDetail(benVideoParams: String?)

    /** Opens the video page of a topic on the params (BenVideoDetailParams as JSON, with the topic). */
    fun openVideoTopic(benVideoParams: String?)
}
