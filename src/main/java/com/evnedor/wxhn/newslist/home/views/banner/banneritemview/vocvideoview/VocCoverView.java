package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;

/**
 * The cover of a VocVideoView: the picture shown until (and under) the video. An ad's picture is
 * shown whole; a banner's fills the cell.
 */
public class VocCoverView extends AppCompatImageView {
    public String url;

    public VocCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, boolean adMode) {
        this.url = url;
        setScaleType(adMode ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
        CommonBindingAdapters.loadImage(this, url);
    }
}
