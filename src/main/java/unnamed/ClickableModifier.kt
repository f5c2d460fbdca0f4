/*
 * Wraps a click callback as a function from Modifier to Modifier, so it can be applied to any
 * modifier chain, adding a click handler that shows no press indication.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

class ClickableModifier(
    private val onClick: () -> Unit
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Each invoke makes a new MutableInteractionSource, and indication = null means a press
        // draws no visual feedback.
        return modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { onClick() }
        )
    }
}

/** [ClickableModifier] applied to this modifier (the appointment proposal links' `clickableModifier { ... }`). */
fun Modifier.clickableModifier(onClick: () -> Unit): Modifier = ClickableModifier(onClick)(this)
