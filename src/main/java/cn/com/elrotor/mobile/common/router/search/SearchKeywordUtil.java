/*
 * Builds a span that colours a keyword inside content.
 */
package cn.com.elrotor.mobile.common.router.search;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public final class SearchKeywordUtil {

    /**
     * 对关键词添加高亮
     */
    public static SpannableString highlightKeyword(String searchKey, String content) {
        // If either string is null or empty, content is returned unstyled, and a null content
        // becomes an empty span.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(searchKey)) {
            return new SpannableString(content == null ? "" : content);
        }

        SpannableString sp = new SpannableString(content);

        // 对关键字进行高亮
        int start = content.indexOf(searchKey, 0);
        // Only the first match is coloured, and the match is case-sensitive. For example, key ab
        // in xabyab gives start 1 and end 3, so only the first ab turns red. If there is no match,
        // the text is returned unstyled.
        if (start >= 0) {
            int end = start + searchKey.length();
            sp.setSpan(new ForegroundColorSpan(Color.RED),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return sp;
    }
}
