/*
 * Combines an expandable text view with a label text and icon in one RelativeLayout, inflated from
 * expandable_with_label_layout. The two-argument constructor inflates the layout first, then
 * applies the XML attributes to the label and the inner text, then installs an expand listener.
 * The attribute step depends on binding already being set. Both getters return the same inner
 * ExpandableTextView.
 */
package cn.com.elrotor.mobile.common.views.expandable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.ExpandableWithLabelLayoutBinding;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;

public class ExpandableTextViewWithLabel extends RelativeLayout {
    /**
     * This field is set once in the two-argument constructor, and every other method dereferences
     * it.
     */
    public ExpandableWithLabelLayoutBinding binding;

    /**
     * Inflates the layout as the two-argument constructor does, with no attributes.
     */
    public ExpandableTextViewWithLabel(Context context) {
        this(context, null);
    }

    /**
     * Reads the ExpandableTextView styleable set and applies each attribute only when it is
     * present, so views keep their layout defaults otherwise.
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        // With no attributes, nothing is applied, including the initAttrs call on the inner view
        // at the end.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (typedArray == null)
            return;
        if (typedArray.hasValue(R.styleable.ExpandableTextView_label)) {
            String label = typedArray.getString(R.styleable.ExpandableTextView_label);
            binding.labelText.setText(label);
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_label_TextColor)) {
            int labelTextColor = typedArray.getColor(R.styleable.ExpandableTextView_label_TextColor, Color.BLACK);
            binding.labelText.setTextColor(labelTextColor);
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_label_TextSize)) {
            float labelSize = typedArray.getDimensionPixelSize(R.styleable.ExpandableTextView_label_TextSize, 14);
            // getDimensionPixelSize has already converted dp or sp to pixels, so COMPLEX_UNIT_PX
            // stops setTextSize from scaling the value again. For example, 16sp at a scale of 2
            // arrives as 32 and is shown at 32px.
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_label_icon)) {
            binding.labelIcon.setImageDrawable(typedArray.getDrawable(R.styleable.ExpandableTextView_label_icon ));
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_label_TextSize)) {
            float labelSize = typedArray.getDimensionPixelSize(R.styleable.ExpandableTextView_label_TextSize, 14);
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_etv_TextSize)) {
            // The inner text size is also given in pixels, for the same reason as the label size.
            binding.expandableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.ExpandableTextView_etv_TextSize, 14));
        }
        // The array is recycled once all reads are done. initAttrs then receives the raw attrs,
        // not this array.
        typedArray.recycle();
        binding.expandableTextView.initAttrs(context,attrs);
    }

    public ExpandableTextViewWithLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToParent false and added by hand on the next line, so
        // its root becomes the only child this constructor adds.
        binding = DataBindingUtil.inflate(inflater, R.layout.expandable_with_label_layout, this, false);
        addView(binding.getRoot());

        // This call must come after inflation, because initAttributes writes to the views in
        // binding.
        initAttributes(context, attrs);
        initExpandListener();
    }

    public void initExpandListener() {
        // Both callbacks are empty, so expanding or shrinking changes no state in this class.
        binding.expandableTextView.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView text) {
            }

            @Override
            public void onShrink(ExpandableTextView text) {
            }
        });
    }

    /**
     * Returns the same view as getExpandableTextView.
     */
    public ExpandableTextView getExpandTextView() {
        return binding.expandableTextView;
    }

    public ExpandableTextView getExpandableTextView() {
        return binding.expandableTextView;
    }

}
