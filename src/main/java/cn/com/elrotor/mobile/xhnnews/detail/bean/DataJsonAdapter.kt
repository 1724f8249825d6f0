/*
 * Moshi adapter that reads a JSON object into a Data and writes a Data back as one. fromJson
 * matches each key against options, hands the value to the adapter for its type and builds Data
 * from whatever was seen; toJson writes all six keys in a fixed order. Nested Media, Theme and
 * Topic objects go through the adapters Moshi supplies for those classes, so their own rules apply
 * inside.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter(Data)
 **/
internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Key order here fixes the indices selectName returns: id is 0 and topic is 5, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "media", "theme",
      "topic")

  /**
   * One String adapter serves id, title and url alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val mediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "media")

  private val themeAdapter: JsonAdapter<Theme?> = moshi.adapter(Theme::class.java, emptySet(), "theme")

  private val topicAdapter: JsonAdapter<Topic?> = moshi.adapter(Topic::class.java, emptySet(), "topic")

  /**
   * Capacity 26 is the exact length of the result: 21 characters of prefix, 4 for Data, 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    var id: String? = null
    var title: String? = null
    var url: String? = null
    var media: Media? = null
    var theme: Theme? = null
    var topic: Topic? = null
    reader.beginObject()
    // A key absent from the input leaves its variable null, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = stringAdapter.fromJson(reader)
      1 -> title = stringAdapter.fromJson(reader)
      2 -> url = stringAdapter.fromJson(reader)
      3 -> media = mediaAdapter.fromJson(reader)
      4 -> theme = themeAdapter.fromJson(reader)
      5 -> topic = topicAdapter.fromJson(reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
	   id = id,
	   title = title,
	   url = url,
	   media = media,
	   theme = theme,
	   topic = topic
	)
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // A null Data is refused here instead of being written as JSON null.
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
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }
}
