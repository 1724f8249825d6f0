/*
 * Wraps a cover image and a video container from the voc_video_view layout and drives banner or ad
 * playback. A load method stores the url, delay, autoplay flag and next-item callback and shows
 * the cover; play then hands the views to the shared AdVideoPlayer or BannerVideoPlayerV2
 * singleton depending on adMode, and may post autoNextTask after delay milliseconds to ask the
 * owner to move on. stop cancels that pending task, and release detaches the view and drops the
 * callback.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.utils.CommonTools;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBinding;
import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer;

import java.lang.reflect.Field;

public class VocVideoView extends LinearLayout {

    public VocVideoViewBinding binding;

    /**
     * Milliseconds play waits before autoNextTask fires.
     */
    public int delay;

    /**
     * Passed to the player as its autoplay argument; loadVideo always sets it true,
     * loadVideoWithFlag only when autoNext is 1.
     */
    public boolean autoPlay;

    public String videoUrl;

    /**
     * Reads goNextListener when it runs rather than when posted, so a listener cleared by release
     * or replaced by a later load is the one that counts.
     */
    public Runnable autoNextTask = new Runnable() {
        @Override
        public void run() {
            if (goNextListener != null) {
                goNextListener.onGoNext();
            }
        }
    };

    /**
     * 控制是否是广告模式
     */
    public boolean adMode;

    public VocVideoView(Context context, boolean adMode) {
        super(context);
        this.adMode = adMode;
        initView();
    }

    public VocVideoView(Context context) {
        super(context);
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs, boolean adMode) {
        super(context, attrs);
        this.adMode = adMode;
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean adMode) {
        super(context, attrs, defStyleAttr);
        this.adMode = adMode;
        initView();
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself; every constructor calls
     * this, so binding is non-null once construction ends.
     */
    public final void initView() {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.voc_video_view,
                this, false);
        addView(binding.getRoot());

    }

    /**
     * 获取轮播视频是否正在播放
     */
    public static boolean isPlaying() {
        // Reports on the banner singleton only; playback started through AdVideoPlayer in ad mode
        // is not reflected here.
        return BannerVideoPlayerV2.getInstance().isPlaying();
    }

    /**
     * Clears View's private mParent field by reflection and then calls onDetachedFromWindow
     * directly; each reflection failure is only printed, so the detach call and the listener
     * clearing still run.
     */
    public void release(){
        try {
            Field mParent = View.class.getDeclaredField("mParent");
            mParent.setAccessible(true);
            try {
                mParent.set(this, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
        goNextListener = null;

    }

    /**
     * 加载视频
     *
     * @param imgUrl         图片url
     * @param url            视频url
     * @param delay          图片的delay
     * @param autoNext       为1时自动播放
     * @param goNextListener 切换下一条的回调
     */
    public void loadVideoWithFlag(String imgUrl, String url, int delay, int autoNext, GoNextInterface goNextListener) {
        this.delay = delay;
        this.goNextListener = goNextListener;
        // Any autoNext other than 1, such as 0 or 2, leaves autoPlay false.
        if (autoNext == 1) {
            autoPlay = true;
        } else {
            autoPlay = false;
        }
        this.videoUrl = url;
        this.binding.coverView.loadImage(imgUrl,
                adMode);
    }

    /**
     * 加载视频
     *
     * @param imgUrl         图片url
     * @param url            视频url
     * @param delay          图片的delay
     * @param goNextListener 切换下一条的回调
     */
    public void loadVideo(String imgUrl, String url, int delay, GoNextInterface goNextListener) {
        this.delay = delay;
        this.goNextListener = goNextListener;
        autoPlay = true;
        this.videoUrl = url;
        this.binding.coverView.loadImage(imgUrl,
                adMode);
    }

    /**
     * 取消自动切换下一条
     */
    public void stop() {
        // Only cancels the pending auto-next post; the player singleton is not told to stop here.
        removeCallbacks(autoNextTask);
    }

    /**
     * 播放视频
     */
    public void play() {
        // getContext is cast to Activity, so the view must be created with an Activity context or
        // this cast throws.
        if (!CommonTools.isActivityDestroyed((Activity) getContext())) {
            if (!TextUtils.isEmpty(videoUrl)) {
                if (adMode) {
                    // In ad mode nothing is played on big screens, but the auto-next scheduling
                    // below still applies.
                    if (!Tools.isBigScreen()) {
                        AdVideoPlayer.getInstance()
                                .play(binding.coverView, binding.videoContainer, videoUrl, autoPlay);
                    }
                } else {
                    BannerVideoPlayerV2.getInstance()
                            .play(binding.coverView, binding.videoContainer, videoUrl, autoPlay);

                }
            }
        }
        // Auto-next is posted when there is no video or the auto-play preference is off; removing
        // first keeps a single pending post. For example, with delay 3000 and an empty url,
        // onGoNext runs 3 s later; with a url and auto-play on, nothing is posted here.
        if (TextUtils.isEmpty(videoUrl) || !SharedPreferencesTools.getAutoPlayVideo()) {
            removeCallbacks(autoNextTask);
            postDelayed(autoNextTask, delay);
        }
    }

    /**
     * Callback the owner supplies to switch to the next item when autoNextTask fires.
     */
    public interface GoNextInterface {
        void onGoNext();
    }

    public GoNextInterface goNextListener;

}
