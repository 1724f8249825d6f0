/*
 * Checks highlightKeyword. The first case-sensitive match of the keyword in the text gets one red
 * ForegroundColorSpan. A keyword that does not match gives no span, an empty keyword leaves the
 * text unchanged, and null text gives an empty string.
 */
package cn.com.elrotor.mobile.common.router;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import cn.com.elrotor.mobile.common.router.search.SearchKeywordUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchKeywordUtilTest {
    @Test
    public void highlightsFirstMatchOnly() {
        SpannableString sp = SearchKeywordUtil.highlightKeyword("ab", "xabab");
        ForegroundColorSpan[] spans = sp.getSpans(0, sp.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // In "xabab" the first "ab" starts at index 1, so the span covers 1 to 3; the later match
        // at index 3 gets no span.
        assertEquals(1, sp.getSpanStart(spans[0]));
        assertEquals(3, sp.getSpanEnd(spans[0]));
    }

    @Test
    public void noMatchOrEmptyInputGivesPlainText() {
        // "AB" does not match "xabab", which shows that matching is case sensitive.
        assertEquals(0, SearchKeywordUtil.highlightKeyword("AB", "xabab").getSpans(0, 5, Object.class).length);
        assertEquals("text", SearchKeywordUtil.highlightKeyword("", "text").toString());
        assertEquals("", SearchKeywordUtil.highlightKeyword("a", null).toString());
    }
}
