/*
 * Named theme colors, each built from a packed 32-bit ARGB value.
 */
package cn.com.elrotor.loginutil.setting.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryLight = Color(0xFFD81E06)
val PrimaryDark = Color(0xFF9E1604)
val PrimaryVariant = Color(0xFFB71C1C)
val Secondary = Color(0xFF1E88E5)
