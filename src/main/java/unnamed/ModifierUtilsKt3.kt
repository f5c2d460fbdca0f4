/*
 * Applies alpha to the modifier through weightModifier, always passing true as its flag.
 */
package unnamed

import androidx.compose.ui.Modifier

fun ButtonReference.withAlpha(
    modifier: Modifier,
    alpha: Float,
): Modifier = weightModifier(modifier, alpha, true)
