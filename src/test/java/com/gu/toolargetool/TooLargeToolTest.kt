/*
 * Checks the size tree that sizeTreeFromBundle builds against sizeAsParcel, and that LogcatLogger
 * writes at its given priority and tag.
 */
package com.gu.toolargetool

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TooLargeToolTest {
    @Test
    fun sizeTreeGivesEachKeyAndRestoresTheBundle() {
        val bundle = Bundle().apply {
            putString("small", "x")
            putByteArray("big", ByteArray(1000))
        }
        val whole = sizeAsParcel(bundle)
        val tree = sizeTreeFromBundle(bundle)
        assertEquals(whole, tree.totalSize)
        assertEquals(setOf("small", "big"), tree.subTrees.map { it.key }.toSet())
        assertTrue(tree.subTrees.first { it.key == "big" }.totalSize >= 1000)
        assertTrue(tree.subTrees.first { it.key == "small" }.totalSize < 100)
        // The keys' sizes plus the size of an empty bundle add up to the whole, so the empty
        // bundle's size is the container's own overhead.
        assertEquals(whole, tree.subTrees.sumOf { it.totalSize } + sizeAsParcel(Bundle()))
        assertEquals(2, bundle.size())
        // Measuring leaves the bundle's contents as they were.
        assertEquals("x", bundle.getString("small"))
        // The Parcelable overload must give at least whole − 7 bytes.
        assertTrue(sizeAsParcel(bundle as Parcelable) > whole - 8)
    }

    @Test
    fun logcatLoggerWritesAtItsPriority() {
        LogcatLogger(Log.WARN, "Sizes").log("Bundle42 = 120")
        LogcatLogger().logException(IllegalStateException("ignored"))
        val logs = ShadowLog.getLogs().filter { it.tag == "Sizes" || it.tag == "TooLargeTool" }
        // Only the warning is logged under the two tags, so logException writes nothing there.
        assertEquals(1, logs.size)
        assertEquals(Log.WARN, logs[0].type)
        assertEquals("Bundle42 = 120", logs[0].msg)
    }
}
