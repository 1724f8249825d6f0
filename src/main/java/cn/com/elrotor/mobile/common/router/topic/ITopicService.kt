/*
 * Declares a single call that opens a topic from its string id.
 */
package cn.com.elrotor.mobile.common.router.topic

interface ITopicService {
    /**
     * 打开话题
     */
    fun openTopic(topic_id:String)
}
