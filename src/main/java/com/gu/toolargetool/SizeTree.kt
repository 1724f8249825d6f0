/*
 * Holds a key, its total size and child sizes, forming a size tree.
 */
package com.gu.toolargetool

data class SizeTree(val key: String, val totalSize: Int, val subTrees: List<SizeTree> = listOf())
