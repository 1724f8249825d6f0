/*
 * Measures the bytes a Bundle or Parcelable takes once written to a recycled Parcel, and breaks a
 * Bundle's size down per key by removing keys one at a time.
 */
package com.gu.toolargetool

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

fun sizeAsParcel(bundle: Bundle): Int = Parcel.obtain().run {
    try {
        writeBundle(bundle)
        dataSize()
    } finally {
        recycle()
    }
}

fun sizeAsParcel(parcelable: Parcelable): Int = Parcel.obtain().run {
    try {
        writeParcelable(parcelable, 0)
        dataSize()
    } finally {
        recycle()
    }
}

fun sizeTreeFromBundle(bundle: Bundle) = SizeTree(key = "Bundle${System.identityHashCode(bundle)}",
    subTrees = mutableListOf<SizeTree>().apply {
        val bundleCopy = Bundle(bundle)
        try {
            var lastSize = sizeAsParcel(bundle)
            // Each key's share is the size drop its removal causes, so going from 500 to 380 gives
            // that key 120.
            bundleCopy.keySet().forEach {
                bundle.remove(it)
                val currSize = sizeAsParcel(bundle)
                add(SizeTree(it, lastSize - currSize))
                lastSize = currSize
            }
        } finally {
            // Puts the removed keys back even if measuring throws.
            bundle.putAll(bundleCopy)
        }
    },
    totalSize = sizeAsParcel(bundle)
)
