package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view.BenKeRecView
import com.evnedor.wxhn.newslist.home.views.video.VideoViewBen
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * Holds two item kinds, recommendation rows and video cards, and takes new data only through
 * setItems.
 */
class BenKeHomeAdapter : RecyclerView.Adapter<BaseViewHolder>(), NewsListAdapter {
    var viewModels: List<out BaseViewModel>? =
        mutableListOf()


    override
    /**
     * Throws if viewModels is null. Any item that is neither BenKeRec nor VideoViewModel maps to
     * INVALID_TYPE, which onCreateViewHolder turns into an empty holder.
     */
    fun getItemViewType(position: Int) =
        when (viewModels!![position]) {
        is BenKeRec -> TYPE_REC
        is VideoViewModel -> TYPE_VIDEO
        else -> RecyclerView.INVALID_TYPE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            // Recommendation rows take the full width of the grid
            lm.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In the fragment's 2-column grid, a rec row spans both columns and every
                    // other item takes one.
                    return if (isRecItemAt(position)) lm.spanCount else 1
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(mItems: List<out BaseViewModel>?) {
        // A null list is ignored, so the items already shown stay on screen.
        if (mItems != null) {
            viewModels = mItems
            notifyDataSetChanged()
        }
    }


    /**
     * False for a null list and for a position past its end.
     */
    fun isRecItemAt(position: Int): Boolean {
        return viewModels != null && position < viewModels!!.size && viewModels!![position] is BenKeRec
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            TYPE_REC -> {
                return BaseViewHolder(BenKeRecView(parent.context))
            }
            TYPE_VIDEO -> {
                return BaseViewHolder(VideoViewBen(parent.context, false))
            }
        }
        // Fallback for INVALID_TYPE and any other unknown type: a holder with no view.
        return BaseViewHolder(null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions beyond the current list are left unbound.
        if (viewModels != null && position < viewModels!!.size) {
            holder.bind(viewModels!![position])
        }
    }


    override fun getItemCount(): Int {
        return viewModels?.size ?: 0
    }

    companion object {
        const val TYPE_REC = 1
        const val TYPE_VIDEO = 2
    }
}
