/*
 * Holds a channel's id, name and type, with a count starting at 1.
 */
package cn.com.elrotor.mobile.base.preferencefile.bean

class OftenChannel {
    var channelId:String? = null
    var channelName: String? = null
    var channelType: String? = null
    var count = 1
}
