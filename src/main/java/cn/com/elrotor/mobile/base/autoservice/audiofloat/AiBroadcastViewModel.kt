/*
 * Holds one broadcast item, either an article with an id and content or an audio clip with an
 * audio URL. Both constructors turn a null picture into an empty string. Fields a constructor does
 * not set keep their empty or zero defaults.
 */
package cn.com.elrotor.mobile.base.autoservice.audiofloat

import cn.com.elrotor.mobile.base.customview.BaseViewModel

class AiBroadcastViewModel : BaseViewModel {
    //bean.type
    var type = 0
    //bean.id
    var id = ""
    //图片
    var pic = ""
    //bean.title
    var title = ""
    //bean.content
    var content = ""
    //音频地址
    var audioUrl = ""
    var url = ""
    /**
     * Equality and hashing leave out publishTime, so two items that differ only in publish time
     * compare equal.
     */
    public var publishTime = 0L
    /**
     * The no-argument form leaves everything at its default, for example type 0 and empty strings.
     */
    constructor()
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match, rather than an is-check, keeps equality symmetric if subclasses
        // appear.
        if (other?.javaClass != AiBroadcastViewModel::class.java) {
            return false
        }
        val aiBroadcastViewModel = other as AiBroadcastViewModel
        return type == aiBroadcastViewModel.type && id == aiBroadcastViewModel.id && pic == aiBroadcastViewModel.pic && title == aiBroadcastViewModel.title && content == aiBroadcastViewModel.content && audioUrl == aiBroadcastViewModel.audioUrl && url == aiBroadcastViewModel.url
    }
    // The same fields as equals, so equal items hash alike.
    override fun hashCode() = java.util.Objects.hash(type, id, pic, title, content, audioUrl, url)
    /*
    * type
    * id
    * pic
    * title
    * content
    * */
    constructor(type:Int,id:String,pic:String?,title:String,content:String){
        this.type = type
        this.pic = pic ?: ""
        this.id = id
        this.title = title
        this.content = content
    }

    /*
      * 音频：
      * type
      * pic
      * title
      * audioUrl
      * */

    constructor(type:Int,pic:String?,title:String,audioUrl:String){
        this.type = type
        this.pic = pic ?: ""
        this.title = title
        this.audioUrl = audioUrl
    }
}
