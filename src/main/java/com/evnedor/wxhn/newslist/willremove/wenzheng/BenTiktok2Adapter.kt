/*
 * Builds one page per VideoViewModel for a classic ViewPager. Each page is inflated anew, filled
 * with the video's title, cover and account name, and added to the pager's container. The page
 * view itself is the key object, which is why isViewFromObject compares by identity and
 * destroyItem removes that view. The holder kept in the view's tag gives access to the page's
 * TikTokView and player container.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessPersonal
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * The pages of the video pager, one a video: its cover and title, its account (a tap goes to the
 * account's page), and a container the player is put in. Each page's view keeps its ViewHolder
 * as its tag.
 */
class BenTiktok2Adapter(private val videos: List<VideoViewModel>?, val isFromNewsList: Boolean) : PagerAdapter() {

    class ViewHolder(view: View) {
        /**
         * Set to the page's index in instantiateItem, so code that holds only the view can find
         * its video.
         */
        var position = 0
        val tikTokView: TikTokView = view.findViewById(R.id.tiktok_view)
        val playerContainer: FrameLayout = view.findViewById(R.id.player_container)
        val cover: ImageView = view.findViewById(R.id.cover)
        val title: TextView = view.findViewById(R.id.title)
        val accountName: TextView = view.findViewById(R.id.account_name)
    }

    /**
     * A null list gives an empty pager.
     */
    override fun getCount(): Int = videos?.size ?: 0

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_ben_tiktok, container, false)
        val holder = ViewHolder(view)
        view.tag = holder
        // The pager asks only for positions below getCount, and the count is above 0 only when the
        // list is non-null.
        val video = videos!![position]
        holder.position = position
        holder.title.text = video.title
        CommonBindingAdapters.loadImage(holder.cover, video.pic)
        // A missing account or name leaves the text null. Otherwise it shows as @name.
        holder.accountName.text = video.media?.account_name?.let { "@$it" }
        // The tap only posts a JumpWitnessPersonal event on RxBus, and that event carries nothing
        // about this video.
        holder.accountName.setOnClickListener { RxBus.getDefault().post(JumpWitnessPersonal()) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
