/*
 * Service registered through AutoService that opens the share panel, web pages and mini programs.
 * show builds a list dialog from the share bundle and forwards a chosen platform to
 * CustomShareV1.share2. Every openWebPage overload ends in the three-argument form, which starts
 * WebPageActivity, and start adds the flag a non-activity context needs.
 */
package com.elrotor.xhn.social_sdk_library

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.autoservice.IUmengService
import com.google.auto.service.AutoService

/**
 * The program's share and web page service: the share panel, the web page, mini programs.
 */
@AutoService(IUmengService::class)
class UmengServiceImpl : IUmengService {
    /**
     * The share panel for the bundle CustomShareV1 builds: one entry per platform (shared through
     * CustomShareV1.share2), and with a SharePopupViewInterface a favourite entry showing its status.
     */
    override fun show(context: Context?, bundle: Bundle?) {
        if (context == null || bundle == null) return
        val popup = bundle.getSerializable("sharePopupViewInterface") as SharePopupViewInterface?
        val favourite = popup?.shoucangStatusLiveData
        val labels = arrayListOf(*PLATFORMS)
        // The favourite entry exists only when the popup supplies a status LiveData, so it always
        // sits at index PLATFORMS.size, which is 5.
        if (favourite != null) labels.add("收藏")
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, labels)
        // Relabels that entry when the favourite status changes: true shows the favourited label,
        // false or null the plain one.
        val observer = Observer<Boolean?> {
            labels[PLATFORMS.size] = if (it == true) "已收藏" else "收藏"
            adapter.notifyDataSetChanged()
        }
        AlertDialog.Builder(context).setTitle("分享到").setAdapter(adapter) { _, which ->
            if (which < PLATFORMS.size) {
                // share_type is the tapped row plus one, so the first platform sends 1 and the
                // fifth sends 5; the poster comes from the bundle key poster_url, and a missing
                // contentType reads as 0.
                CustomShareV1.share2(
                    mapOf(
                        "share_type" to which + 1,
                        "title" to bundle.getString("title"),
                        "content" to bundle.getString("content"),
                        "img_url" to bundle.getString("img_url"),
                        "url" to bundle.getString("url"),
                        "poster_img" to bundle.getString("poster_url"),
                        "content_type" to bundle.getInt("contentType")
                    ), popup
                )
            } else {
                // Only the favourite row reaches this branch, and that row exists only when popup
                // is non-null.
                popup!!.dismissPopup()
            }
        }.setOnDismissListener { favourite?.removeObserver(observer) }.show()
        // observeForever is tied to no lifecycle, so the removal in the dismiss listener is what
        // stops updates once the dialog closes.
        favourite?.observeForever(observer)
    }

    override fun openMiniProgram(uri: Uri?) = start(BaseApplication.INSTANCE, Intent(Intent.ACTION_VIEW, uri))

    /**
     * Sends the uri with the share_type of the panel's first platform and no popup.
     */
    override fun shareMiniProgram(uri: Uri?) = CustomShareV1.share2(mapOf("share_type" to 1, "url" to uri?.toString()), null)

    override fun openWebPage(context: Context?, url: String?) = openWebPage(context, url, "")

    override fun openWebPage(context: Context?, url: String?, title: String?) {
        val from = context ?: BaseApplication.INSTANCE
        start(from, Intent(from, WebPageActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    /**
     * The title is kept only when isShowTitle is true; false or null passes an empty title.
     */
    override fun openWebPage(context: Context?, url: String?, title: String?, isShowTitle: Boolean?) =
        openWebPage(context, url, if (isShowTitle == true) title else "")

    override fun openWebPage(
        context: Context?, url: String?, title: String?, content: String?, pic: String?, type: Int?, extra: String?
    ) = openWebPage(context, url, title)

    override fun getH5MainFragment(): Fragment = H5MainFragment()

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private val PLATFORMS = arrayOf("微信好友", "微信朋友圈", "QQ", "QQ空间", "新浪微博")
    }
}
