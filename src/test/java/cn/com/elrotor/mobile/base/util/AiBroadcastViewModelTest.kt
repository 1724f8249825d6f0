/*
 * Checks equals on AiBroadcastViewModel for both constructors. A null pic becomes "", publishTime
 * is ignored, and a different id, content or audio URL still tells two models apart.
 */
package cn.com.elrotor.mobile.base.util

import cn.com.elrotor.mobile.base.autoservice.audiofloat.AiBroadcastViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AiBroadcastViewModelTest {
    @Test
    fun equalityIgnoresPublishTimeOnly() {
        val a = AiBroadcastViewModel(1, "id", null, "title", "content")
        val b = AiBroadcastViewModel(1, "id", "", "title", "content").apply { publishTime = 99 }
        assertEquals("", a.pic)
        assertEquals(a, b)
        assertNotEquals(a, AiBroadcastViewModel(1, "other", null, "title", "content"))
        assertNotEquals(a, object : Any() {})
        // With the four-argument constructor the last argument is an audio URL. A null or ""
        // second argument compares equal, while a different URL makes the models differ.
        val audio = AiBroadcastViewModel(2, null, "title", "http://a.mp3")
        assertEquals(audio, AiBroadcastViewModel(2, "", "title", "http://a.mp3"))
        assertNotEquals(audio, AiBroadcastViewModel(2, "", "title", "http://b.mp3"))
    }
}
