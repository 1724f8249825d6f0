package com.elrotor.xhn.social_sdk_library

import android.content.Context
import cn.com.elrotor.composebase.foreground.ForegroundManager

/**
 * Share helpers: the share panel for a link, and the parts CustomShareV1 uses.
 */
object CustomShare {
    private const val TITLE_MAX = 40
    private const val DESCRIPTION_MAX = 80

    /** Opens the share panel for a link. */
    fun share(
        context: Context,
        title: String,
        content: String,
        url: String?,
        img_url: String,
        sharePopupViewInterface: SharePopupViewInterface?
    ) = CustomShareV1.showShareDialog(
        context, url ?: "", title, content, img_url, sharePopupViewInterface = sharePopupViewInterface
    )

    /** Opens the share panel over the foreground activity (none: nothing to show it on). */
    fun showShareDialog(
        title: String,
        content: String,
        img_url: String,
        url: String,
        content_type: Int,
        poster_img: String,
        sharePopupViewInterface: SharePopupViewInterface?
    ) {
        val activity = ForegroundManager.getInstance().currentActivity ?: return
        CustomShareV1.showShareDialog(
            activity, url, title, content, img_url, poster_img,
            contentType = content_type, sharePopupViewInterface = sharePopupViewInterface
        )
    }

    /** A shared link's description: trimmed, at most DESCRIPTION_MAX characters. */
    fun shareDescription(content: String): String = content.trim().take(DESCRIPTION_MAX)

    /** A shared link's title: trimmed, at most TITLE_MAX characters. */
    fun shareTitle(title: String): String = title.trim().take(TITLE_MAX)
}
