/*
 * Reads and writes NewsDetailBeanForRmt as one JSON object that holds data plus the status keys of
 * its base response. fromJson collects every known key into locals, builds the object from data
 * alone, then copies the status values onto its inherited mutable properties. As a result, absent
 * keys leave the base class defaults in place. The Int status keys reject a JSON null, while
 * message and request_time record whether their key appeared so that an explicit null still
 * overrides. toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter(NewsDetailBeanForRmt)
 **/
internal class NewsDetailBeanForRmtJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetailBeanForRmt>() {
    /**
     * The two state codes arrive under statecode and state_code and are kept as separate
     * properties. Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode",
        "request_time", "state_code")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
        "data")

    /**
     * This single adapter is shared by the error_id, statecode and state_code fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): NewsDetailBeanForRmt {
        var data: Data? = null
        var errorId: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        var messageSet = false
        var requestTimeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null under an Int key throws here instead of falling back to the
                    // default.
                    errorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
                        "error_id", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    // The flag separates an explicit null, which is stored, from a missing key,
                    // which leaves the base default untouched.
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
                        "statecode", reader)
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                        "state_code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = NewsDetailBeanForRmt(data)
        // For example, {"data":null,"state_code":200} yields data null and stateCode 200, while
        // errorID and message keep their base values.
        result.errorID = errorId ?: result.errorID
        if (messageSet) {
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTimeSet) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NewsDetailBeanForRmt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        intAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value_.oldStateCode)
        writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        intAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NewsDetailBeanForRmt").append(')')
    }
}
