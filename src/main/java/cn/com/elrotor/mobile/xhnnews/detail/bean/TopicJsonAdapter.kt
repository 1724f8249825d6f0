/*
 * Moshi adapter between a JSON object and a Topic. fromJson picks up id, title, url and title_tag
 * and skips any other key; toJson writes those four keys back in the same order. The title_tag
 * object is passed to the TitleTag adapter that Moshi provides.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.evnedor.wxhn.newslist.home.api.xhnrmt.beans.TitleTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter(Topic)
 **/
internal class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
  /**
   * Indices 0 to 3 follow this order; the JSON key title_tag fills the Kotlin property of the same
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "title_tag")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val titleTagAdapter: JsonAdapter<TitleTag?> = moshi.adapter(TitleTag::class.java, emptySet(),
      "title_tag")

  /**
   * 27 characters: 21 for the prefix, 5 for Topic, 1 for the closing bracket.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Topic").append(')')
  }

  override fun fromJson(reader: JsonReader): Topic {
    var id: String? = null
    var title: String? = null
    var url: String? = null
    var titleTag: TitleTag? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = stringAdapter.fromJson(reader)
      1 -> title = stringAdapter.fromJson(reader)
      2 -> url = stringAdapter.fromJson(reader)
      3 -> titleTag = titleTagAdapter.fromJson(reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen leave their properties null in the built Topic.
    return Topic(
	   id = id,
	   title = title,
	   url = url,
	   title_tag = titleTag
	)
  }

  override fun toJson(writer: JsonWriter, value_: Topic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title_tag")
    titleTagAdapter.toJson(writer, value_.title_tag)
    writer.endObject()
  }
}
