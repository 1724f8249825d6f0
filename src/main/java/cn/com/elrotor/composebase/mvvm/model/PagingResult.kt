package cn.com.elrotor.composebase.mvvm.model

/**
 * Paging information a list model passes along with its data.
 */
class PagingResult
