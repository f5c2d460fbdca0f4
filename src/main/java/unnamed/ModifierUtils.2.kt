package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/**
 * Chaining the empty Modifier returns the receiver itself instead of a new wrapper.
 */
infix fun Modifier.chain(other: Modifier): Modifier =
	if (other === Modifier) this else CombinedModifier(this, other)
