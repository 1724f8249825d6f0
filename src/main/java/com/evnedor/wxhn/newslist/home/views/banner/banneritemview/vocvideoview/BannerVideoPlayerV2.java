package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview;

import android.view.View;
import android.view.ViewGroup;

import cn.com.elrotor.mobile.video.util.VideoUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The one player of the banners: playing a video in a cell stops the one playing elsewhere. The
 * cell's cover is hidden while its video plays and shown again when another one takes the player.
 */
public class BannerVideoPlayerV2 {
    private static BannerVideoPlayerV2 instance;

    public VideoView videoView;
    private View cover;

    public static synchronized BannerVideoPlayerV2 getInstance() {
        if (instance == null) {
            instance = new BannerVideoPlayerV2();
        }
        return instance;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public void play(View cover, ViewGroup container, String url, boolean autoPlay) {
        release();
        this.cover = cover;
        VideoView videoView = new VideoView(container.getContext());
        videoView.setLooping(true);
        configure(videoView);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                cover.setVisibility(playState == VideoView.STATE_PLAYING ? View.INVISIBLE : View.VISIBLE);
            }
        });
        videoView.setUrl(url);
        container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.videoView = videoView;
        if (autoPlay) {
            videoView.start();
        }
    }

    /** Settings of this player's videos, for a player of another kind. */
    protected void configure(VideoView videoView) {
    }

    /** Stops the video and takes it out of its cell, whose cover shows again. */
    public void release() {
        if (videoView != null) {
            videoView.release();
            VideoUtils.removeViewFromParent(videoView);
            cover.setVisibility(View.VISIBLE);
            videoView = null;
        }
    }
}
