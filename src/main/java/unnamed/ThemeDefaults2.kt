/*
 * Supplies theme defaults: ShadowDefaults.defaultShadow as the shape and the value of the current
 * AmbientColor as the color.
 */
package unnamed

import androidx.compose.runtime.Composable

object ThemeDefaults2 : ThemeDefaults {
    @Deprecated("Super method is deprecated")
    @Composable
    override fun shape(): ThemeShape {
        return ShadowDefaults.defaultShadow
    }

    @Deprecated("Super method is deprecated")
    @Composable
    override fun color(): Long {
        return AmbientColor.current.value
    }
}
