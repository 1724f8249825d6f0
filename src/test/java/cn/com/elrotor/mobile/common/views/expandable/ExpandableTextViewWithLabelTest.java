/*
 * Builds ExpandableTextViewWithLabel from attribute sets. It checks that the label text, color,
 * size and icon, and the size of the inner text, come from the attributes when they are given and
 * from the layout's own values when they are not. The third test taps the inner ExpandableTextView
 * twice and records each listener call with maxLines at that moment, which traces one expand and
 * shrink cycle.
 */
package cn.com.elrotor.mobile.common.views.expandable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableTextViewWithLabelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void attributesStyleTheLabelAndText() {
        // Sizes are given in px, so they reach getTextSize unscaled, and the color attribute is a
        // framework color resource.
        ExpandableTextViewWithLabel view = new ExpandableTextViewWithLabel(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label, "Intro")
                .addAttribute(R.attr.label_TextColor, "#ff00ff00")
                .addAttribute(R.attr.label_TextSize, "20px")
                .addAttribute(R.attr.label_icon, "@android:color/black")
                .addAttribute(R.attr.etv_TextSize, "18px")
                .build());
        assertEquals("Intro", view.binding.labelText.getText().toString());
        assertEquals(Color.GREEN, view.binding.labelText.getCurrentTextColor());
        // A px value is not scaled by density, so exactly 20 pixels is expected.
        assertEquals(20f, view.binding.labelText.getTextSize(), 0f);
        // @android:color/black gives a ColorDrawable, which is why the cast holds.
        assertEquals(Color.BLACK, ((ColorDrawable) view.binding.labelIcon.getDrawable()).getColor());
        assertEquals(18f, view.getExpandableTextView().getTextSize(), 0f);
    }

    @Test
    public void withoutAttributesTheLayoutValuesStay() {
        ExpandableTextViewWithLabel view = new ExpandableTextViewWithLabel(context, Robolectric.buildAttributeSet().build());
        assertEquals(context.getString(R.string.expandable_label), view.binding.labelText.getText().toString());
        assertEquals(context.getColor(R.color.expandable_label_text), view.binding.labelText.getCurrentTextColor());
        // The layout's default icon is a GradientDrawable, unlike the ColorDrawable that the
        // attribute supplied.
        assertTrue(view.binding.labelIcon.getDrawable() instanceof GradientDrawable);
        // The layout sizes scale with scaledDensity, so the expected pixel sizes are 16 and 14
        // times it.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16 * density, view.binding.labelText.getTextSize(), 0f);
        assertEquals(14 * density, view.getExpandableTextView().getTextSize(), 0f);
        // Made in code with a context alone, the view is inflated the same way.
        assertEquals(14 * density, new ExpandableTextViewWithLabel(context).getExpandableTextView().getTextSize(), 0f);
    }

    @Test
    public void tapExpandsAndSecondTapShrinks() {
        ExpandableTextViewWithLabel view = new ExpandableTextViewWithLabel(context, Robolectric.buildAttributeSet().build());
        ExpandableTextView text = view.getExpandTextView();
        text.setText("line\nline\nline\nline\nline");
        List<String> told = new ArrayList<>();
        text.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView t) {
                told.add("expand " + t.getMaxLines());
            }

            @Override
            public void onShrink(ExpandableTextView t) {
                told.add("shrink " + t.getMaxLines());
            }
        });
        // Collapsed, the view limits the five-line text to 3 lines.
        assertEquals(3, text.getMaxLines());
        // The first click sets maxLines to Integer.MAX_VALUE before onExpand runs; the second sets
        // it back to 3 before onShrink runs, as the recorded strings show.
        text.performClick();
        text.performClick();
        assertEquals(List.of("expand " + Integer.MAX_VALUE, "shrink 3"), told);
    }
}
