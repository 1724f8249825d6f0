/*
 * Holds BaseViewModel items in an ArrayList supplied by the caller and shows each VideoViewModel
 * as a full-width VideoViewBen in big-picture mode. getItemViewType sorts items into two kinds.
 * Only the video kind gets a real view; every other item gets a holder with a null view. The type,
 * bind and count paths all go through getItem and getItemCount, so a subclass can remap positions
 * by overriding just those two.
 */
package com.evnedor.wxhn.newslist.willremove.basenewslist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;

import com.evnedor.wxhn.newslist.home.views.video.VideoViewBen;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A news list's adapter: video items as big video cards; items of other kinds get an empty holder.
 */
public class BaseNewsListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements NewsListAdapter {
    private static final int TYPE_VIDEO = 1;

    /**
     * This list is shared with whoever passed it in: setItems empties and refills this same list
     * rather than replacing it.
     */
    protected final ArrayList<BaseViewModel> items;

    public BaseNewsListRecyclerViewAdapter(ArrayList<BaseViewModel> items) {
        this.items = items;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setItems(List<? extends BaseViewModel> mItems) {
        // A null argument leaves the list empty. Every row is redrawn, since no finer change is
        // worked out.
        items.clear();
        if (mItems != null) {
            items.addAll(mItems);
        }
        notifyDataSetChanged();
    }

    public BaseViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof VideoViewModel ? TYPE_VIDEO : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_VIDEO) {
            return new BaseViewHolder(null);
        }
        // true selects the 16:9 cover, and the wrap_content height lets the card take its size
        // from that cover.
        VideoViewBen view = new VideoViewBen(parent.getContext(), true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
