/*
 * Turns a share request, given either as a loose key-value map or as named arguments, into a
 * direct share on one social platform through the Umeng ShareAction API or into an opened share
 * panel. share2 reads share_type and content_type from the map and logs a Monitor event for the
 * chosen platform. It then sends a web link or a single image, and when no platform matches it
 * hands the values to CustomShare.showShareDialog. showShareDialog and showShareDialogFromMap pack
 * the same Bundle keys and pass them to SPIInstance.umengService.show, so the panel side sees one
 * key layout whichever entry point is used. No state is kept between calls.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.spi.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * The class holds no instance members, so every entry point lives in the companion and is called
 * without an instance.
 */
class CustomShareV1 {
    companion object {
        /**
         * 分享
         * [shareType]： 0（默认） 弹框 (1 微信分享好友 ,2 微信朋友圈分享,3 qq分享,4 qq空间,5 新浪)
         * [title]： 分享标题
         * [content]： 分享内容
         * [img_url]： 分享图片
         * [url]： 分享url
         * [content_type]： 分享消息类型 0 图文分享 1、2 图片
         */
        fun share2(
            map: Map<String, Any?>,
            sharePopupViewInterface: SharePopupViewInterface?
        ) {
            // Each value falls back to 0 or an empty string only when its key is absent or maps to
            // null. A present value of another type makes the as cast throw ClassCastException, so
            // callers must supply Int for share_type and content_type and String for the text
            // fields.
            var share_type =
                if (map["share_type"] != null) map["share_type"] as Int else 0
            var title = if (map["title"] != null) map["title"] as String else ""
            var content = if (map["content"] != null) map["content"] as String else ""
            var img_url = if (map["img_url"] != null) map["img_url"] as String else ""
            var url = if (map["url"] != null) map["url"] as String else ""
            var poster_img = if (map["poster_img"] != null) map["poster_img"] as String else ""

            var content_type =
                if (map["content_type"] != null) map["content_type"] as Int else 0

            // media stays null for any share_type outside 1 to 5, including the default 0, and
            // that null is what routes the request to the dialog branch below.
            var media: SHARE_MEDIA? = null
            when (share_type) {
                1 -> {
                    // 分享到微信好友
                    media = SHARE_MEDIA.WEIXIN
                    // The event is sent as soon as a platform is chosen, before content_type is
                    // checked. It is therefore logged even when nothing is shared afterwards, for
                    // example with share_type 1, content_type 0 and an empty url.
                    Monitor.getInstance().onEvent(
                        "share_dialog_weixin",
                        Monitor.buildParams(
                            Pair("url", url),
                            Pair("title", title),
                            Pair("from", "dialog")
                        )
                    )
                }
                2 -> {
                    //分享到微信朋友圈
                    media = SHARE_MEDIA.WEIXIN_CIRCLE
                    Monitor.getInstance().onEvent(
                        "share_dialog_weixin_circle",
                        Monitor.buildParams(
                            Pair("url", url),
                            Pair("title", title),
                            Pair("from", "dialog")
                        )
                    )
                }
                3 -> {
                    //qq 分享
                    media = SHARE_MEDIA.QQ
                    Monitor.getInstance().onEvent(
                        "share_dialog_qq",
                        Monitor.buildParams(
                            Pair("url", url),
                            Pair("title", title),
                            Pair("from", "dialog")
                        )
                    )

                }
                4 -> {
                    // qq 空间分享
                    media = SHARE_MEDIA.QZONE
                    Monitor.getInstance().onEvent(
                        "share_dialog_qq_zone",
                        Monitor.buildParams(
                            Pair("url", url),
                            Pair("title", title),
                            Pair("from", "dialog")
                        )
                    )
                }
                5 -> {
                    media = SHARE_MEDIA.SINA
                    Monitor.getInstance().onEvent(
                        "share_dialog_sina",
                        Monitor.buildParams(
                            Pair("url", url),
                            Pair("title", title),
                            Pair("from", "dialog")
                        )
                    )
                }
            }

            //分享到弹框
            if (media == null) {
                // Null media means no platform was chosen. Title and content are passed on as
                // given, whereas the platform path runs them through CustomShare.shareTitle
                // and CustomShare.shareDescription.
                CustomShare.showShareDialog(
                    title,
                    content,
                    img_url,
                    url,
                    content_type,
                    poster_img,
                    sharePopupViewInterface
                )

            } else {
                //分享到指定平台
                val shareAction = ShareAction(
                    ForegroundManager.getInstance().currentActivity
                ).setPlatform(media).setCallback(ShareCallback(url))
                //分享的类型
                when (content_type) {
                    // Any content_type other than 0, 1 or 2 matches no branch, so the ShareAction
                    // built above is dropped without sharing.
                    0 -> {
                        // An empty url ends the call silently, with no toast and no dialog,
                        // whereas showShareDialog shows a toast on the same condition.
                        if (TextUtils.isEmpty(url)) {
                            return
                        }
                        val web = UMWeb(url) //url : 要分享的网页链接
                        web.setTitle(CustomShare.shareTitle(title)) //标题
                        web.setDescription(
                            CustomShare.shareDescription(
                                content
                            )
                        ) //描述
                        // The thumbnail is optional, and without img_url the link card is sent
                        // with only its title and description.
                        if (!TextUtils.isEmpty(img_url)) {
                            web.setThumb(UMImage(BaseApplication.INSTANCE, img_url));  //缩略图
                        }
                        shareAction.withMedia(web).share()
                    }
                    //纯图片
                    1, 2 -> {
                        // poster_img takes precedence: when it is non-empty it is shared whatever
                        // img_url holds, and img_url is used only when poster_img is empty.
                        // Example: img_url "a.jpg" with poster_img "" shares a.jpg, while
                        // poster_img "p.jpg" shares the poster. With both empty neither branch
                        // runs and nothing is shared.
                        if (!TextUtils.isEmpty(img_url) && TextUtils.isEmpty(poster_img)) {
                            //单图
                            val image = UMImage(BaseApplication.INSTANCE, img_url);
                            // The image serves as its own thumbnail.
                            image.setThumb(image)
                            shareAction.withMedia(image).share()
                        } else if (!TextUtils.isEmpty(poster_img)) {
                            //海报
                            val image = UMImage(BaseApplication.INSTANCE, poster_img);
                            image.setThumb(image)
                            shareAction.withMedia(image).share()
                        }


                    }
                }
            }
        }

        /**
         * 分享到弹框
         * @param [title] 分享标题
         * @param [img_url] 分享图片
         * @param [content] 分享内容
         * @param [poster_url] 海报url
         * @param [url] 分享链接
         * @param [isShowPoster] 是否需要海报
         * @param [isShowReport] 是否需要举报
         * @param [isShowDislike] 是否需要不喜欢
         * @param [isShowCopyLink] 是否需要复制链接
         * @param [isShowFontSize] 是否需要字体大小
         * @param [contentType] 分享消息类型 0 图文分享 1 纯图片 2 纯文字
         */
        fun showShareDialog(
            context: Context,
            url: String,
            title: String = "",
            content: String = "",
            img_url: String = "",
            poster_url: String = "",
            isShowPoster: Boolean = false,
            isShowReport: Boolean = false,
            isShowDislike: Boolean = false,
            isShowCopyLink: Boolean = false,
            isShowFontSize: Boolean = false,
            contentType: Int = 0,
            sharePopupViewInterface: SharePopupViewInterface?
        ) {

            // url is the only argument that must be non-empty. An empty url shows a toast and
            // opens no panel, and every other argument is ignored.
            if (url.isEmpty()) {
                MyToast.show("无数据分享")
                return
            }

            // The keys written here form the contract with the panel opened by umengService.show.
            // showShareDialogFromMap writes the same keys, so a key renamed in one method must be
            // renamed in the other.
            val bundle = Bundle()
            bundle.putSerializable("sharePopupViewInterface", sharePopupViewInterface)

            bundle.putBoolean("isShowPoster", isShowPoster)
            bundle.putBoolean("isShowReport", isShowReport)
            bundle.putBoolean("isShowDislike", isShowDislike)
            bundle.putBoolean("isShowCopyLink", isShowCopyLink)
            bundle.putBoolean("isShowFontSize", isShowFontSize)

            bundle.putInt("contentType", contentType)

            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("img_url", img_url)
            bundle.putString("poster_url", poster_url)
            bundle.putString("url", url)

            // The given context is passed straight on, whereas share2 takes its activity from
            // ForegroundManager.
            SPIInstance.umengService.show(context, bundle)

        }

        /**
         * Map-based variant of showShareDialog, with the same defaults and the same empty-url
         * toast. Each value is read from the map under the same cast rules as share2.
         */
        fun showShareDialogFromMap(
            context: Context,
            map: Map<String, Any?>,
            sharePopupViewInterface: SharePopupViewInterface?
        ) {

            // url is checked before any other key is read, so when it is missing or empty the
            // remaining values are never cast.
            var url = if (map["url"] != null) map["url"] as String else ""

            if (url.isEmpty()) {
                MyToast.show("无数据分享")
                return
            }

            var isShowPoster: Boolean = if (map["isShowPoster"] != null)map["isShowPoster"] as Boolean else false
            var isShowReport: Boolean = if (map["isShowReport"] != null)map["isShowReport"] as Boolean else false
            var isShowDislike: Boolean = if (map["isShowDislike"] != null)map["isShowDislike"] as Boolean else false
            var isShowCopyLink: Boolean = if (map["isShowCopyLink"] != null)map["isShowCopyLink"] as Boolean else false
            var isShowFontSize: Boolean = if (map["isShowFontSize"] != null)map["isShowFontSize"] as Boolean else false

            var contentType: Int = if (map["contentType"] != null)map["contentType"] as Int else 0
            var title = if (map["title"] != null) map["title"] as String else ""
            var content = if (map["content"] != null) map["content"] as String else ""
            // The image is read from the "imgUrl" key and the poster from "poster_url", while
            // share2 reads "img_url" and "poster_img". Either way the bundle is written under
            // "img_url" and "poster_url", so the panel sees the same keys as from showShareDialog.
            var imgUrl = if (map["imgUrl"] != null) map["imgUrl"] as String else ""
            var posterUrl = if (map["poster_url"] != null) map["poster_url"] as String else ""

            val bundle = Bundle()
            bundle.putSerializable("sharePopupViewInterface", sharePopupViewInterface)

            bundle.putBoolean("isShowPoster", isShowPoster)
            bundle.putBoolean("isShowReport", isShowReport)
            bundle.putBoolean("isShowDislike", isShowDislike)
            bundle.putBoolean("isShowCopyLink", isShowCopyLink)
            bundle.putBoolean("isShowFontSize", isShowFontSize)

            bundle.putInt("contentType", contentType)

            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("img_url", imgUrl)
            bundle.putString("poster_url", posterUrl)
            bundle.putString("url", url)

            SPIInstance.umengService.show(context, bundle)

        }

    }
}
