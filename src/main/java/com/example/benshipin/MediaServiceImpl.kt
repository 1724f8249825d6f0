package com.example.benshipin

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import cn.com.elrotor.mobile.common.spi.media.IMediaService
import com.google.auto.service.AutoService

/**
 * The program's video pages: a video and a topic's videos both open in BenDetailActivity, as
 * BenShiPinService.openVideoList opens it.
 */
@AutoService(IMediaService::class)
class MediaServiceImpl : IMediaService {
    override fun openVideoDetail(benVideoParams: String?) = open(benVideoParams)

    override fun openVideoTopic(benVideoParams: String?) = open(benVideoParams)

    private fun open(benVideoParams: String?) =
        VocServiceLoader.load(BenShiPinService::class.java).openVideoList(BaseApplication.INSTANCE!!, benVideoParams)
}
