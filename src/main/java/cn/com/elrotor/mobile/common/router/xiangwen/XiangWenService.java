/*
 * Declares calls that check a permission for an item, open an article, topic or column by id, and
 * supply a Fragment.
 */
package cn.com.elrotor.mobile.common.router.xiangwen;

import androidx.fragment.app.Fragment;

public interface XiangWenService {

    boolean checkPermission(String xiangWenItemType, String itemId);

    void openArticle(String articleItemType, String itemId, String itemUrl);

    /**
     * The same as openArticle, with one extra string argument.
     */
    void openArticleWithExtra(String articleItemType, String itemId, String itemUrl, String extra);

    void openTopic(String itemId);

    void openColumn(String itemId);

    Fragment getFragment();
}
