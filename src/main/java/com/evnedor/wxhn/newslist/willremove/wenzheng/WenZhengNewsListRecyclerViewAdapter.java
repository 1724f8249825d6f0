/*
 * Shows the base list without its first offset items by shifting every position. getItem adds the
 * offset and getItemCount subtracts it. The base adapter reads types and binds through getItem, so
 * these stay in step.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng;

import android.annotation.SuppressLint;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * The WenZheng list: shows its items from offset on (the ones before are the banner's).
 */
public class WenZhengNewsListRecyclerViewAdapter extends BaseNewsListRecyclerViewAdapter {
    private int offset;

    public WenZhengNewsListRecyclerViewAdapter(ArrayList<BaseViewModel> items) {
        super(items);
    }

    /** Takes effect at refreshItems(). */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewModel getItem(int position) {
        // With offset 2, position 0 shows the item at index 2.
        return super.getItem(position + offset);
    }

    @Override
    public int getItemCount() {
        // Clamped so that an offset larger than the list gives zero rows rather than a negative
        // count.
        return Math.max(0, super.getItemCount() - offset);
    }
}
