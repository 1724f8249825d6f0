package cn.com.elrotor.mobile.base.customview

/**
 * 专题新闻类型
 * 0:无图新闻
 * 2:文章模板卡片
 * 1：左图
 * 4：横图模板
 * 5:大图模板
 * 6，大图文章模板
 * 7，时间轴模板
 * 8，大图文章
 *
 */
enum class TopicUiType(val type:String) {
    /**
     * Uses the same codes as CollectionVideoUiType, except that "9" is absent here.
     */
    NO_PICTURE_NEWS("0"),
    ZHUANTI_ARTICAL_CARD("2"),
    ZHUANTI_PIC_HOR_VIEW("1"),
    ZHUANTI_SINGLE_HOR_VIEW("4"),
    ZHUANTI_BIG_PICTURE("5"),
    ZHUANTI_ARTICAL_BIG_PICTURE("6"),
    ZHUANTI_ARTICAL_TIMELINE("7"),
    ZHUANTI_BIG_PICTURE_HOR("8"),

    /**
     * AI刷新的标签
     */
    AI_REFRESH_LABEL("98"),

}
