/*
 * Turns whole-number sizes into Compose dp and sp units, unscaled; dimenSp is for text.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes from the design drafts.
 */
fun dimenDp(value: Int): Dp = value.dp

fun dimenSp(value: Int): TextUnit = value.sp
