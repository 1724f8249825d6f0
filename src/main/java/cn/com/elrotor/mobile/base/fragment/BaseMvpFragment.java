/*
 * Base of fragments that inflate one layout and then set up their views. onCreateView inflates the
 * layout id from setContentView without attaching it. onViewCreated then calls init, so init may
 * use findViewById, which searches contentView. initTips swaps a view for a FrameLayout that
 * stacks that view, a hidden spinner and a hidden error text. showLoading and showError toggle
 * those two and do nothing before initTips has run.
 */
package cn.com.elrotor.mobile.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.R;

/**
 * A fragment that inflates setContentView() into contentView and then runs init(). initTips puts a loading
 * view and an error view (a tap on it retries) over one of its views; showLoading / showError show them.
 */
public abstract class BaseMvpFragment extends Fragment {
    protected Context mContext;
    protected View contentView;
    private View loadingView;
    private TextView errorView;

    public abstract int setContentView();

    public abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is only set from here on, and initTips builds its views with it.
        mContext = getContext();
        contentView = inflater.inflate(setContentView(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void initTips(View target, Runnable retry) {
        // target must already have a parent; its slot index and layout params are taken before
        // removal so the wrapper can take its exact place.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout tips = new FrameLayout(mContext);
        // The target fills the wrapper, and children added later are drawn above it, so the
        // spinner and the error text cover it.
        tips.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(mContext);
        loadingView.setId(R.id.tips_loading);
        loadingView.setVisibility(View.GONE);
        tips.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(mContext);
        errorView.setId(R.id.tips_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setVisibility(View.GONE);
        // A tap hides the error before retry runs, so retry can show loading or the error again.
        errorView.setOnClickListener(v -> {
            showError(false);
            retry.run();
        });
        tips.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(tips, index, params);
    }

    public void showLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void hideLoading() {
        showLoading(false);
    }

    public void showError(boolean show, String message) {
        if (errorView == null) {
            return;
        }
        if (show) {
            // Showing the error also hides the spinner; a null or empty message falls back to the
            // default text.
            hideLoading();
            errorView.setText(TextUtils.isEmpty(message) ? "加载失败，点击重试" : message);
        }
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showError(boolean show) {
        showError(show, null);
    }

    public void bindRxBus() {
        RxBus.getDefault().register(this);
    }

    public void unBindRxBus() {
        RxBus.getDefault().unregister(this);
    }
}
