/*
 * Builds dark and light Material palettes that differ only in primary and share the variant and
 * secondary colors. A composable wrapper picks one by a flag that defaults to the system dark
 * mode, then applies the app typography and shapes to its content.
 */
package cn.com.elrotor.loginutil.setting.ui.theme

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@SuppressLint("ConflictingOnColor")
val darkColors: Colors = darkColors(
    primary = PrimaryDark,
    primaryVariant = PrimaryVariant,
    secondary = Secondary
)

@SuppressLint("ConflictingOnColor")
val lightColors: Colors = lightColors(
    primary = PrimaryLight,
    primaryVariant = PrimaryVariant,
    secondary = Secondary
)

@Composable
fun XhnTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
