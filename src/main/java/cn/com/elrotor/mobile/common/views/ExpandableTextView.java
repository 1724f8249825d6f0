package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.R;

/**
 * A text view that shows a few lines and, on a tap, expands to the whole text; a second tap
 * shrinks it again. Its listener is told of each change.
 */
public class ExpandableTextView extends TextView implements View.OnClickListener {
    public interface OnExpandListener {
        void onExpand(ExpandableTextView text);

        void onShrink(ExpandableTextView text);
    }

    private int maxLinesOnShrink = 3;
    private boolean expanded;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        initAttrs(context, attrs);
        setOnClickListener(this);
    }

    /** Reads this view's attributes of the ExpandableTextView styleable; missing ones keep their value. */
    public void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            maxLinesOnShrink = typedArray.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, maxLinesOnShrink);
            typedArray.recycle();
        }
        if (!expanded) {
            setMaxLines(maxLinesOnShrink);
        }
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : maxLinesOnShrink);
        if (expandListener != null) {
            if (expanded) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }
}
