/*
 * Callback pair for running a search with given words, or resetting it.
 */
package cn.com.elrotor.mobile.common.router.search;

public interface SearchInterface {

    void onSearch(String words);

    void onSearchReset();
}
