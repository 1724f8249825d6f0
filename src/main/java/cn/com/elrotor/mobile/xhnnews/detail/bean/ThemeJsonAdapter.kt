/*
 * Converts Theme to and from a JSON object with six string keys. fromJson reads the object once,
 * maps each key name to an index through options and parses the value with one shared String
 * adapter. Unknown keys are skipped and missing ones stay null, including article_num, which is
 * kept as text. toJson writes every key in the same order and throws if it is handed a null Theme.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter(Theme)
 * ```
 **/
internal class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
  /**
   * Index positions 0 to 5 here must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "picture", "description",
      "article_num")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Theme").append(')')
  }

  override fun fromJson(reader: JsonReader): Theme {
    var id: String? = null
    var title: String? = null
    var url: String? = null
    var picture: String? = null
    var description: String? = null
    var articleNum: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          id = stringAdapter.fromJson(reader)
        }
      1 -> {
          title = stringAdapter.fromJson(reader)
        }
      2 -> {
          url = stringAdapter.fromJson(reader)
        }
      3 -> {
          picture = stringAdapter.fromJson(reader)
        }
      4 -> {
          description = stringAdapter.fromJson(reader)
        }
      5 -> {
          articleNum = stringAdapter.fromJson(reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the next hasNext call sees the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Theme(
	   id = id,
	   title = title,
	   url = url,
	   picture = picture,
	   description = description,
	   article_num = articleNum
	)
  }

  override fun toJson(writer: JsonWriter, value_: Theme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null fields still go through stringAdapter as a JSON null. Whether their key then appears
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("article_num")
    stringAdapter.toJson(writer, value_.article_num)
    writer.endObject()
  }
}
