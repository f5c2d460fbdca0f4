/*
 * Wraps craftsmen screens in ComposeSurface's theme and exposes that theme's Material colors and
 * typography under one name.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The craftsmen plugin's screens use the app theme of [ComposeSurface]. */
@Composable
fun CraftsmenTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) {
    ComposeSurface(forceVisibleStatusBar, content)
}

/**
 * Shares the function's name, so code inside CraftsmenTheme { } reads CraftsmenTheme.colors.
 */
object CraftsmenTheme {
    val colors: ColorScheme
        /**
         * Returns the nearest enclosing MaterialTheme's values, so it is only correct inside such
         * a theme.
         */
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography
}
