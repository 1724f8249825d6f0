package cn.com.elrotor.mobile.base.autoservice.audiofloat

/**
 * The floating audio player, where the build has one.
 */
interface IAudioPlayerService
