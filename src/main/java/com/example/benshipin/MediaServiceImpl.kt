package com.example.benshipin

import android.content.Intent
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.spi.media.IMediaService
import com.example.benshipin.activity.BenDetailActivity
import com.google.auto.service.AutoService

/**
 * The program's video pages: a video and a topic's videos both open in BenDetailActivity.
 */
@AutoService(IMediaService::class)
class MediaServiceImpl : IMediaService {
    override fun openVideoDetail(benVideoParams: String?) = open(benVideoParams)

    override fun openVideoTopic(benVideoParams: String?) = open(benVideoParams)

    private fun open(benVideoParams: String?) {
        val context = BaseApplication.INSTANCE!!
        context.startActivity(Intent(context, BenDetailActivity::class.java)
            .putExtra("benVideoParams", benVideoParams).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
