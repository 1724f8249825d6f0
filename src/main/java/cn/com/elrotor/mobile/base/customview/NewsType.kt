package cn.com.elrotor.mobile.base.customview

import java.io.Serializable

enum class NewsType(val type:String) : Serializable {
    /**
     * 未知类型新闻，置于此以容错
     */
    UNKNOWN_NEWS("-1"),
    /*0:文章
    1:图集
    2:专题文章
    3:视频文章
    4:视讯文章
    5:H5
    6:外部链接
    9:投票频道
    10:直播
    19:短视频
    21:微信文章
    23:文档文章
    35:专题 （时间轴）
    36:专题二
    37:快速定制专题*/
    /**
     * 常规新闻，文章类型
     */
    NORMAL_NEWS("0"),
    TUJI("1"),
    ZHUANTI("2"),
    LIST_VIDEO("3"),
    DETAIL_VIDEO("4"),
    H5("5"),
    /**
     * 一个外部链接
     */
    LINK("6"),
    VOTE("9"),

    /**
     * 直播新闻，视讯直播
     */
    LIVE_BROADCAST("10"),
    SHORT_VIDEO("19"),
    WECHAT_DOCUMENT("21"),
    REFERENCE_DOCUMENT("23"),
    ZHUANTI_TIMELINE("35"),
    ZHUANTI_LEADER("36"),
    ZHUANTI_QUICK("37"),
    VIDEO_COLLECTION("38"), //视频合集
    THEME_CONTENT("40"),
    /**
     * 本刊
     */
    BEN_KE("41"),

    /**
     * This semicolon ends the constant list so the companion object can follow.
     */
    ;
    companion object {
        @JvmStatic
        fun fromString(type: String): NewsType {
            // Exact string comparison over every constant on each call. Any code not listed, such
            // as "7", or one with extra spaces, yields UNKNOWN_NEWS instead of throwing.
            return NewsType.values().find {
                it.type == type
            } ?: UNKNOWN_NEWS
        }
    }
}
