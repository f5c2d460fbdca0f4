/*
 * Stores one call's arguments as a (Composer, Int) -> Unit value. On each invoke, it forwards them
 * with the current composer to androidx.compose.animation.a.e.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.EnterTransition as ColorProvider
import androidx.compose.animation.ExitTransition as OffsetProvider

internal class ChipLambda(
    val enabled: Boolean,
    val modifier: Modifier,
    val colors: ColorProvider,
    val interactionSource: OffsetProvider,
    val label: String,
    val shape: ComposableLambda,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on come from the stored changedFlags with its lowest bit forced on, run
        // through ChangedFlags2.spreadBits; they do not depend on the changed argument of invoke.
        val updatedFlags = ChangedFlags2.spreadBits(changedFlags or 1)
        androidx.compose.animation.a.e(
            enabled,
            modifier,
            colors,
            interactionSource,
            label,
            shape,
            composer,
            updatedFlags,
            defaultFlags
        )
    }
}
