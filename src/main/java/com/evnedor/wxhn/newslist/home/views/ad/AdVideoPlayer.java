package com.evnedor.wxhn.newslist.home.views.ad;

import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The player of ads: like the banner player, but its own one, and muted.
 */
public class AdVideoPlayer extends BannerVideoPlayerV2 {
    private static AdVideoPlayer instance;

    public static synchronized AdVideoPlayer getInstance() {
        if (instance == null) {
            instance = new AdVideoPlayer();
        }
        return instance;
    }

    @Override
    protected void configure(VideoView videoView) {
        videoView.setMute(true);
    }
}
