/*
 * Wraps clickable so a tap runs onClick with no visual press indication, reusing one remembered
 * interaction source across recompositions.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.ClickableWithoutRipple(
    onClick: () -> Unit
): Modifier {
    // Remembered so every recomposition passes the same source to clickable rather than a new one.
    val noRippleSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = noRippleSource,
        indication = null,
        onClick = onClick
    )
}
