/*
 * Converts Media to and from a JSON object with the keys account_id, account_name and avatar.
 * fromJson walks the object once, matches each key name against options by index and reads the
 * value through one shared String adapter. Unknown keys are skipped, and keys that never appear
 * leave their field null. toJson writes all three keys in a fixed order and throws if it is given
 * a null Media.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter(Media)
 * ```
 **/
internal class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  /**
   * The order of these names sets the indexes 0 to 2 that fromJson's branches test, so adding a
   * key means adding a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id", "account_name", "avatar")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "account_id")

  /**
   * The capacity of 27 is the exact length of the returned text: 21 characters of prefix, 5 of the
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Media").append(')')
  }

  override fun fromJson(reader: JsonReader): Media {
    var accountId: String? = null
    var accountName: String? = null
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          accountId = stringAdapter.fromJson(reader)
        }
      1 -> {
          accountName = stringAdapter.fromJson(reader)
        }
      2 -> {
          avatar = stringAdapter.fromJson(reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the next hasNext call lands on
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Media(
	   account_id = accountId,
	   account_name = accountName,
	   avatar = avatar
	)
  }

  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.account_id)
    writer.name("account_name")
    stringAdapter.toJson(writer, value_.account_name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
