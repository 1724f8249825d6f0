/*
 * Caches an audio player service that is found on first use; the field is nullable and can be
 * reassigned.
 */
package cn.com.elrotor.mobile.base.autoservice.audiofloat

import cn.com.elrotor.composebase.autoservice.VocServiceLoader

object AudioServiceInstance {
    var audioPlayerService: IAudioPlayerService? = VocServiceLoader.find(IAudioPlayerService::class.java)
}
