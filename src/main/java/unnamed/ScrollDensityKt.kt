/*
 * Provides the platform scroll friction and a density-dependent animation wrapper for composables.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

internal val scrollFriction = ViewConfiguration.getScrollFriction()

@Composable
internal fun rememberDensityState(): Provider2 {
    val density = LocalDensity.current
    // Keyed on the density value, so the wrapper is rebuilt only when the density changes.
    return remember(density.density) {
        UndeliveredElements.wrapChannel(SpringFloatAnimation(density))
    }
}
