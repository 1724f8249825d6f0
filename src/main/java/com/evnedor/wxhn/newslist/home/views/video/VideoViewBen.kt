/*
 * Shows one VideoViewModel as a card whose cover height follows the width the parent gives, and
 * passes a tap to the video service. setDataToView fills in the title and cover image. onMeasure
 * fixes the cover's height before the normal measure pass. onRootClick passes the bound item's
 * newsListString on.
 */
package com.evnedor.wxhn.newslist.home.views.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.ItemVideoBenBinding

/**
 * A video card: the cover and the title. A tap opens the video through BenShiPinService.
 * The cover is 16:9 when isBigPicture, else 3:4 for a card in two columns.
 */
@SuppressLint("ViewConstructor")
class VideoViewBen(context: Context, private val isBigPicture: Boolean) :
    BaseNewsListItemView<ItemVideoBenBinding, VideoViewModel>(context) {

    override fun setDataToView(data: VideoViewModel) {
        dataBinding.titleText.text = data.title
        CommonBindingAdapters.loadImage(dataBinding.coverImage, data.pic)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer arithmetic rounds the height down. A width of 1080 gives 607 in big mode
        // (1080*9/16) and 1440 otherwise (1080*4/3). The height is set before super.onMeasure so
        // that this measure pass already uses it.
        dataBinding.coverImage.layoutParams.height = if (isBigPicture) width * 9 / 16 else width * 4 / 3
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onRootClick(view: View) {
        // For items loaded by NewsListWithBannerViewModel, this string is the item's whole list
        // entry as JSON.
        VocServiceLoader.load(BenShiPinService::class.java).openVideoById(viewModel.newsListString)
    }

    override fun setViewLayoutId(): Int = R.layout.item_video_ben
}
