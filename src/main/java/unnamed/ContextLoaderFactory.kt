/*
 * Picks a composable host. When a lazy factory is provided, it returns an OverscrollHost built
 * from the current context and that factory; otherwise it returns DefaultFlingBehavior. It also
 * decides from layout direction and orientation whether scrolling is reversed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection

object ContextLoaderFactory {

    @Composable
    fun rememberContextLoader(): ModifierHost {
        val context = LocalContext.current
        val easingFactory = LazyFactoryHolder.lazyFactory.current
        return if (easingFactory != null) {
            // Keyed on both values, so a new context or factory rebuilds the host; other
            // recompositions reuse it.
            remember(context, easingFactory) {
                OverscrollHost(
                    context = context,
                    easingFactory = easingFactory
                )
            }
        } else {
            DefaultFlingBehavior
        }
    }

    // Only non-vertical scrolling in an RTL layout keeps the given direction; everything else inverts it.
    internal fun adjustForDirection(
        direction: LayoutDirection,
        orientation: Orientation,
        reverseScrolling: Boolean,
    ) = when {
        direction == LayoutDirection.Rtl && orientation != Orientation.Vertical -> reverseScrolling
        else -> !reverseScrolling
    }
}
