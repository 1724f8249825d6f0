/*
 * Adapter for the horizontal row of BenKeRecItem cards. setItems replaces the whole list and
 * redraws it. getItemViewType picks the type and onCreateViewHolder builds the holder for it: a
 * BenKeRecItemView for recommendation items, an empty holder for anything else.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter

class BenKeRecAdapter : RecyclerView.Adapter<BaseViewHolder>(), NewsListAdapter {
    var viewModels: List<out BaseViewModel>? = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(mItems: List<out BaseViewModel>) {
        viewModels = mItems
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_REC_ITEM ->
                BaseViewHolder(BenKeRecItemView(parent.context))
            else -> BaseViewHolder(null)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder.view check skips the empty holders made for INVALID_TYPE, so only real item
        // views are bound.
        if (viewModels != null && position < viewModels!!.size && holder.view != null) {
            holder.bind(viewModels!![position])
        }
    }


    override fun getItemCount(): Int {
        return viewModels?.size ?: 0
    }


    override fun getItemViewType(position: Int): Int {
        // Throws if viewModels is null. Non-BenKeRecItem entries become INVALID_TYPE.
        return if (viewModels!![position] is BenKeRecItem) TYPE_REC_ITEM else RecyclerView.INVALID_TYPE
    }

    companion object {
        /**
         * This is the only type onCreateViewHolder turns into a real view.
         */
        const val TYPE_REC_ITEM = 1
    }
}
