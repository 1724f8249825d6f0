package cn.com.elrotor.mobile.common.beans.videos

import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * What a video page opens with (as JSON): the page and index of the first video, its list (each
 * entry carrying its JSON in newsListString), where it was opened from, and the topic if any.
 */
class BenVideoDetailParams {
    var page: String = "1"
    var index: String = "0"
    var order: String? = null
    var rTime: String? = null
    var classId: String? = null
    var videoId: String? = null
    var videoList: ArrayList<BaseViewModel> = ArrayList()
    var isSingle = false
    var isFromNewsList = false
    var isFromPersonal = false
    var isFromeBenKeHome = false
    var topicId: String? = null
    var topicTitle: String? = null
}
