package cn.com.elrotor.mobile.common.spi.media

/**
 * The media (video) module's service.
 */
interface IMediaService
