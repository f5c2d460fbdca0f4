/*
 * Wraps a modifier so a click runs the stored action with null as its argument.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

internal class ClickableModifierFunction(val clickAction: ActionCallback) : (Modifier) -> Modifier {
	override fun invoke(modifier: Modifier) = modifier.clickable(
		onClick = { clickAction(null) }
	)
}
