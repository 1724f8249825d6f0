/*
 * Declares ways to open the search page; every method takes a nullable context and a type that
 * defaults to 0.
 */
package cn.com.elrotor.mobile.common.router.search

import android.content.Context

interface ISearchService {
    fun openSearch(context: Context?, type: Int? = 0)
    /**
     * 不防抖打开搜索页面
     */
    fun openSearchBSP(context: Context?, type: Int? = 0)

    /**
     * Adds an optional keyword, which defaults to null.
     */
    fun openSearchV2(context: Context?, type: Int? = 0, keyword: String? = null)
}
