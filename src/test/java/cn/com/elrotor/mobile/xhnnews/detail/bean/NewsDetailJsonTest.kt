/*
 * Checks how a plain Moshi adapter reads and writes NewsDetailBeanForRmt. It tests which JSON keys
 * fill which properties, how absent keys, explicit nulls and unknown keys are treated, and that
 * writing then reading gives an equal bean. Every test parses strings with the one shared adapter,
 * and the last test also serialises.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class NewsDetailJsonTest {
    private val adapter = Moshi.Builder().build().adapter(NewsDetailBeanForRmt::class.java)

    /**
     * Both statecode and state_code are present with different values (1 and 2), so the test can
     * tell oldStateCode from stateCode. The keys extra and data.unknown have no matching property,
     * so parsing has to skip them, nested array included.
     */
    private val json = """{"statecode":1,"state_code":2,"error_id":0,"message":"ok","request_time":"12:00",
        "extra":{"nested":[1,2]},
        "data":{"id":"n1","title":"T","url":"http://u","unknown":5,
          "media":{"account_id":"a1","account_name":"Acc","avatar":"http://av"},
          "theme":{"id":"th","title":"Theme","article_num":"12"},
          "topic":{"id":"tp","title":"Topic","url":"http://t","title_tag":{"title":"Hot","color":"#f00"}}}}"""

    @Test
    fun readsTheWholeDetail() {
        val bean = adapter.fromJson(json)!!
        assertEquals(1, bean.oldStateCode)
        assertEquals(2, bean.stateCode)
        assertEquals("12:00", bean.requestTime)
        val data = bean.data!!
        assertEquals(Media("a1", "Acc", "http://av"), data.media)
        assertEquals("12", data.theme!!.article_num)
        assertNull(data.theme!!.url)
        assertEquals("Hot", data.topic!!.title_tag!!.title)
    }

    @Test
    fun absentAndNullKeysDiffer() {
        // Only data is given, and it is null, so the bean's defaults show: message stays null and
        // the absent error_id leaves errorID at 0.
        val absent = adapter.fromJson("""{"data":null}""")!!
        assertNull(absent.message)
        assertEquals(0, absent.errorID)
        // Explicit nulls are accepted for String properties, and data, left out here, still reads
        // as null.
        val explicitNull = adapter.fromJson("""{"message":null,"request_time":null}""")!!
        assertNull(explicitNull.message)
        assertNull(explicitNull.data)
    }

    @Test
    fun nullIntIsRejected() {
        // An explicit null for an int property does not fall back to a default. Moshi throws, and
        // the message names the JSON path of the key.
        val e = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"error_id":null}""") }
        assertEquals("Expected an int but was NULL at path \$.error_id", e.message)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"state_code":null}""") }
    }

    @Test
    fun writeThenReadKeepsEverything() {
        val bean = adapter.fromJson(json)!!
        // After the whole bean is compared, the header fields are compared one at a time so that a
        // failing field is named in the assertion.
        val again = adapter.fromJson(adapter.toJson(bean))!!
        assertEquals(bean, again)
        assertEquals(bean.oldStateCode, again.oldStateCode)
        assertEquals(bean.stateCode, again.stateCode)
        assertEquals(bean.message, again.message)
        assertEquals(bean.requestTime, again.requestTime)
    }
}
