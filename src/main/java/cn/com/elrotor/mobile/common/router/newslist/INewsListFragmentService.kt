package cn.com.elrotor.mobile.common.router.newslist

/**
 * Gives the news list pages to other modules.
 */
interface INewsListFragmentService
