package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A box [fraction] of the available width wide, showing [content]. */
private val fractionContainerOf: @Composable (Modifier, Float, @Composable () -> Unit) -> Unit =
    { modifier, fraction, content -> Box(modifier.fillMaxWidth(fraction)) { content() } }

/**
 * The fraction-wide container in the compiled call form the hand-compiled detail button uses
 * (DetailButtonLambda: `FractionContainer(modifier, fraction, content, composer, changed, default)`):
 * bit 0 of [defaults] leaves the modifier out (Modifier), bit 1 the fraction (the full width, 1f).
 */
@Suppress("UNUSED_PARAMETER")
fun FractionContainer(modifier: Modifier?, fraction: Float, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val containerModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    val containerFraction = if (defaults and 2 != 0) 1f else fraction
    // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
    (fractionContainerOf as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(containerModifier, containerFraction, content, composer, 0)
}
