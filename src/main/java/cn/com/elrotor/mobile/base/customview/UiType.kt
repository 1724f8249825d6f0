/*
 * Lists news-list picture layouts, each keyed by a string code from "0" to "27".
 */
package cn.com.elrotor.mobile.base.customview

/**
 * 单张图片新闻类型
 * 0:无图新闻
 * 1：左图
 * 2：大图
 * 3：多图
 */
enum class UiType(val type:String){
    NO_PICTURE_NEWS("0"),
    SMALL_PICTURE_NEWS("1"),
    BIG_PICTURE_NEWS("2"),
    THREE_PICTURE_NEWS("3"),
    PICTURE_ONLY_NEWS("4"),
    TWO_PICTURES_NEWS("5"),
    TOU_TIAO_BANNER("27")
}
