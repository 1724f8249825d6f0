/*
 * Models the blocks of a news-list home response as Kotlin data classes that Moshi fills from
 * JSON, with each field mapped by an explicit @Json key so property names may differ from keys.
 * Every class extends the sealed Module, including payload types such as ServiceData or
 * CutdownTimerData that sit inside other modules, so an exhaustive when over Module must cover
 * them too. Almost every property is nullable, so consumers must handle keys that are absent or
 * null in the payload.
 */
package com.evnedor.wxhn.newslist.home.api.xhnrmt.beans

import com.squareup.moshi.Json

/**
 * Sealed, so its subtypes are exactly the ones declared here; adding one makes any when expression
 * over Module without an else branch stop compiling until it handles the new type.
 */
sealed class Module {
    /**
     * Wraps a single news item rather than a list, together with the title and show_title fields.
     */
    data class News(
        @Json(name = "data") val data: XhnRmtNewsItem?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()


    /**
     * Carries only the heading fields, with no data payload.
     */
    data class BaseModule(
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    /**
     * Holds just module_name and has no title, show_title or data fields.
     */
    data class DefaultModuleData(
        @Json(name = "module_name") val module_name: String?,
    ) : Module()

    /**
     * Shares the data/title/show_title shape with MainEditorCard, JingXuan and CityListCard, all
     * of which carry a ListCardData payload.
     */
    data class TwentyForHoursListCard(
        @Json(name = "data") val data: ListCardData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    /**
     * Unlike most modules, showTitle defaults to true. When a Kotlin-aware Moshi adapter finds no
     * show_title key it uses true, whereas an explicit JSON null still gives null.
     * CutdownTimerModule and AiBroadcastModule follow the same rule.
     */
    data class ServiceModule(
        @Json(name = "data") val data: List<ServiceData>?,
        @Json(name = "id") val id: String?,
        @Json(name = "lock") val lock: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "content") val content: String?,
        @Json(name = "index") val index: String?,
        @Json(name = "show_title") val showTitle: Boolean? = true,
    ) : Module()

    /**
     * Payload entry of ServiceModule: each entry holds its own list of news items under news_data,
     * plus an id, title, image URL and more value.
     */
    data class ServiceData(
        @Json(name = "news_data") val news_data: List<XhnRmtNewsItem>?,
        @Json(name = "id") val id: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "img_url") val img_url: String?,
        @Json(name = "more") val more: String?,
    ) : Module()

    /**
     * data is the only non-nullable property in the file, so with Moshi's Kotlin adapters a
     * response that omits data or sends null for it fails with a JsonDataException instead of
     * producing a BannerBean.
     */
    data class BannerBean(
        @Json(name = "data") val data: XhnRmtBannerData,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    data class HeXinYaoWen(
        @Json(name = "data") val data: HeXinYaoWenData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    data class FunctionEntrances(
        @Json(name = "data") val data: FunctionData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    /**
     * Carries id, lock and content but, unlike most modules here, no show_title field.
     */
    data class JinRiLaPing(
        @Json(name = "data") val data: JinRiLaPingData?,
        @Json(name = "id") val id: String?,
        @Json(name = "lock") val lock: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "content") val content: String?,
    ) : Module()

    data class MainEditorCard(
        @Json(name = "data") val data: ListCardData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    /**
     * Extends the list-card shape with collection fields: collection_id is a list of ids, while
     * the collection title and URL are single strings.
     */
    data class JingXuan(
        @Json(name = "data") val data: ListCardData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "collection_id") val collection_id: List<String>?,
        @Json(name = "collection_title") val collection_title: String?,
        @Json(name = "collection_url") val collection_url: String?,
    ) : Module()

    data class DuanShiPin(
        @Json(name = "data") val data: XhnRmtDuanShiPinData?,
        @Json(name = "id") val id: String?,
        @Json(name = "lock") val lock: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "content") val content: String?,
        @Json(name = "index") val index: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
    ) : Module()

    /**
     * show_num is read separately from data, so nothing here makes it equal the list size; either
     * may be null.
     */
    data class JinRiLaPingData(
        @Json(name = "data") val data: List<JinRiLaPingItemData>?,
        @Json(name = "show_num") val show_num: Int?,
    ) : Module()

    /**
     * The JSON key "news" fills the property data, and several keys are capitalized (ID, NewsID,
     * UserName). Counts such as reply_num and upvote arrive as strings, while score is an Int.
     * isreply is the only var in the file, so it can be changed after parsing. Both isreply and
     * issupport default to 1 when their keys are absent.
     */
    data class JinRiLaPingItemData(
        @Json(name = "news") val data: XhnRmtNewsItem?,
        @Json(name = "ID") val ID: String?,
        @Json(name = "NewsID") val NewsID: String?,
        @Json(name = "UserName") val UserName: String?,
        @Json(name = "Content") val Content: String?,
        @Json(name = "UserID") val UserID: String?,
        @Json(name = "CommentID") val CommentID: String?,
        @Json(name = "images") val images: String?,
        @Json(name = "reply_num") val reply_num: String?,
        @Json(name = "upvote") val upvote: String?,
        @Json(name = "update_time") val update_time: String?,
        @Json(name = "isguest") val isguest: String?,
        @Json(name = "IP") val IP: String?,
        @Json(name = "score") val score: Int?,
        @Json(name = "desc") val desc: String?,
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "isreply") var isreply: Int? = 1,
        @Json(name = "issupport") val issupport: Int? = 1,
    ) : Module()

    data class CutdownTimerModule(
        @Json(name = "data") val data: CutdownTimerData?,
        @Json(name = "id") val id: String?,
        @Json(name = "lock") val lock: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "content") val content: String?,
        @Json(name = "index") val index: String?,
        @Json(name = "show_title") val showTitle: Boolean? = true,
    ) : Module()

    /**
     * end_time defaults to 0L when the key is absent; because it is a Long?, it is still null if
     * the JSON sends null.
     */
    data class CutdownTimerData(
        @Json(name = "data") val data: XhnRmtNewsItem?,
        @Json(name = "picture_url") val picture_url: String?,
        @Json(name = "news_id") val news_id: String?,
        @Json(name = "end_time") val end_time: Long? = 0L,
        @Json(name = "news_url") val news_url: String?,
        @Json(name = "news_title") val news_title: String?,
    ) : Module()

    /**
     * The only list-card variant with a module_type field.
     */
    data class CityListCard(
        @Json(name = "data") val data: ListCardData?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_title") val showTitle: Boolean?,
        @Json(name = "module_type") val moduleType: String?,
    ) : Module()

    /**
     * Carries both module_type and module_name alongside the common id, lock, title and index
     * fields.
     */
    data class AiBroadcastModule(
        @Json(name = "data") val data: AiBroadcastData?,
        @Json(name = "id") val id: String?,
        @Json(name = "lock") val lock: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "module_type") val module_type: String?,
        @Json(name = "module_name") val module_name: String?,
        @Json(name = "index") val index: String?,
        @Json(name = "show_title") val showTitle: Boolean? = true,
    ) : Module()

    /**
     * hour holds full news items, while morning and evening hold the lighter AiBroadcastItemData
     * entries.
     */
    data class AiBroadcastData(
        @Json(name = "hour") val hour: List<XhnRmtNewsItem>?,
        @Json(name = "morning") val morning: List<AiBroadcastItemData>?,      //早
        @Json(name = "evening") val evening: List<AiBroadcastItemData>?,      //晚
        @Json(name = "img_url") val img_url: String?,
    ) : Module()

    /**
     * type is an Int and audioUrl is a separate optional string; either may be null.
     */
    data class AiBroadcastItemData(
        @Json(name = "title") val title: String?,
        @Json(name = "content") val content: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "pic") val pic: String?,
        @Json(name = "type") val type: Int?,
        @Json(name = "audioUrl") val audioUrl: String?,
    ) : Module()

    /**
     * Unlike the other title-bearing modules, it has no show_title field.
     */
    data class XinHuNanHaoRecommend(
        @Json(name = "id") val id: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "data") val data: XinHuNanHaoRecommendData?,
    ) : Module()
}
