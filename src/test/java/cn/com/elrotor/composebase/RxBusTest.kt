/*
 * Checks that RxBus delivers each posted event only to Subscribe-annotated methods whose parameter
 * type matches it, including a method inherited from a base class, and that delivery stops once
 * the listener is unregistered.
 */
package cn.com.elrotor.composebase

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test

class RxBusTest {
    open class Base {
        val ints = ArrayList<Int>()

        @Subscribe
        fun onInt(event: Integer) {
            ints.add(event.toInt())
        }
    }

    class Listener : Base() {
        val strings = ArrayList<String>()

        @Subscribe
        fun onString(event: String) {
            strings.add(event)
        }

        /**
         * This method has no Subscribe annotation, so posted strings must never reach it; a
         * "wrong" entry in the list would fail the test.
         */
        fun notSubscribed(event: String) {
            strings.add("wrong $event")
        }
    }

    @Test
    fun deliversByTypeUntilUnregistered() {
        val bus = RxBus.getDefault()
        val listener = Listener()
        bus.register(listener)
        // The listener is registered twice, yet each list ends with a single entry, so a repeated
        // registration does not double delivery.
        bus.register(listener)
        bus.post("a")
        bus.post(7)
        // No subscriber takes a Double, so this event is recorded nowhere.
        bus.post(1.5)
        bus.unregister(listener)
        bus.post("b")
        assertEquals(listOf("a"), listener.strings)
        assertEquals(listOf(7), listener.ints)
    }
}
