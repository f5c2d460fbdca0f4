/*
 * Static composition local whose default, with no provider, is LocalDefaults(0).
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object FactoryHolder {

    val factory = staticCompositionLocalOf { LocalDefaults(0) }
}
