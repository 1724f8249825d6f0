package cn.com.elrotor.mobile.base.customview

/**
 * 单张图片新闻类型
 * 0:无图新闻
 * 2:文章模板卡片
 * 1：左图
 * 4：横图模板 只有视频新闻
 * 5:大图模板 只有视频新闻
 * 6，大图文章模板 文章新闻 大图
 * 7，时间轴模板 文章新闻
 * 8，大图文章 文章新闻
 * 9，竖图视频 文章新闻
 */
enum class CollectionVideoUiType(val type:String) {
    /**
     * Constants are not in numeric order ("2" comes before "1"), so match on type, never on
     * ordinal.
     */
    COLLECTION_VIDEO_DEFAULT("0"),
    COLLECTION_VIDEO_ARTICAL_CARD("2"),
    COLLECTION_VIDEO_PIC_HOR_VIEW("1"),
    COLLECTION_VIDEO_SINGLE_HOR_VIEW("4"),
    COLLECTION_VIDEO_BIG_PICTURE("5"),
    COLLECTION_VIDEO_ARTICAL_BIG_PICTURE("6"),
    COLLECTION_VIDEO_ARTICAL_TIMELINE("7"),
    COLLECTION_VIDEO_BIG_PIC_HOR_VIEW("8"),
    COLLECTION_VIDEO_VERTICAL_VIEW("9"),


    /**
     * AI刷新的标签
     */
    AI_REFRESH_LABEL("98")

}
