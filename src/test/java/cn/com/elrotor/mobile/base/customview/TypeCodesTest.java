/*
 * Checks the string codes of several type enums: how NewsType parses a code, which code each UI
 * type constant reports, and the array that NewsListStringType returns.
 */
package cn.com.elrotor.mobile.base.customview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import cn.com.elrotor.mobile.common.router.newslist.NewsListStringType;
import org.junit.Test;

public class TypeCodesTest {
    @Test
    public void newsTypeFromString() {
        assertEquals(NewsType.BEN_KE, NewsType.fromString("41"));
        assertEquals(NewsType.LIST_VIDEO, NewsType.fromString("3"));
        // A code with no constant, or one with a leading space such as " 3", gives UNKNOWN_NEWS,
        // so parsing is an exact match with no trimming.
        assertEquals(NewsType.UNKNOWN_NEWS, NewsType.fromString("7"));
        assertEquals(NewsType.UNKNOWN_NEWS, NewsType.fromString(" 3"));
    }

    @Test
    public void uiTypeCodesFollowTheirConstantsNotTheirOrder() {
        // getType returns the code stored with each constant; for the second CollectionVideoUiType
        // that code is "2".
        assertEquals("2", CollectionVideoUiType.values()[1].getType());
        assertEquals("98", TopicUiType.AI_REFRESH_LABEL.getType());
        assertEquals("27", UiType.TOU_TIAO_BANNER.getType());
    }

    @Test
    public void newsListStringTypesListEveryConstant() {
        NewsListStringType[] all = NewsListStringType.getAllTypes();
        assertArrayEquals(NewsListStringType.values(), all);
        // getAllTypes returns a new array on each call, so changing one result does not change the
        // next.
        assertNotSame(all, NewsListStringType.getAllTypes());
        assertEquals("ben_ke_home", NewsListStringType.BEN_KE_HOME.getValue());
    }
}
