/*
 * Material typography for the theme, keeping every text style at the library default.
 */
package cn.com.elrotor.loginutil.setting.ui.theme

import androidx.compose.material.Typography

val Typography = Typography()
