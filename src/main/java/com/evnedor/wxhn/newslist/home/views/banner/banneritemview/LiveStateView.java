/*
 * Text view that shows a live broadcast badge: setLiveState picks a string and a background colour
 * for states 1 to 3 and shows the view, and it hides the view for any other value.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnedor.wxhn.newslist.R;

/**
 * The badge of a banner ad's live broadcast: notice (1), live (2) or replay (3), each in its own
 * colour; hidden for any other state.
 */
public class LiveStateView extends AppCompatTextView {
    public static final int NOTICE = 1;
    public static final int LIVING = 2;
    public static final int REPLAY = 3;

    public LiveStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until setLiveState receives a known state.
        setVisibility(View.GONE);
    }

    public void setLiveState(int state) {
        int text = state == NOTICE ? R.string.live_state_notice
                : state == LIVING ? R.string.live_state_living : state == REPLAY ? R.string.live_state_replay : Resources.ID_NULL;
        // Any state other than 1 or 2 picks the replay colour, which an unknown state never
        // applies because the view is hidden. For example, state 2 gives the live text and colour,
        // while state 0 gives no text and GONE.
        int color = state == NOTICE ? R.color.live_state_notice
                : state == LIVING ? R.color.live_state_living : R.color.live_state_replay;
        setVisibility(text == Resources.ID_NULL ? View.GONE : View.VISIBLE);
        if (text != Resources.ID_NULL) {
            setText(text);
            setBackgroundColor(getContext().getColor(color));
        }
    }
}
