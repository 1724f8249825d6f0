/*
 * Moshi adapter between a JSON object and a TitleTag. fromJson reads the title and color strings,
 * skips any other key and leaves absent ones null; toJson writes both keys back in that order.
 */
package com.evnedor.wxhn.newslist.home.api.xhnrmt.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter(TitleTag)
 **/
internal class TitleTagJsonAdapter(moshi: Moshi) : JsonAdapter<TitleTag>() {
  /**
   * title maps to index 0 and color to index 1 in selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "color")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 30 is the exact length: 21 for the prefix, 8 for TitleTag, 1 for the bracket.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TitleTag").append(')')
  }

  override fun fromJson(reader: JsonReader): TitleTag {
    var title: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A repeated key keeps its last value.
      0 -> title = stringAdapter.fromJson(reader)
      1 -> color = stringAdapter.fromJson(reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TitleTag(
	   title = title,
	   color = color
	)
  }

  override fun toJson(writer: JsonWriter, value_: TitleTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
