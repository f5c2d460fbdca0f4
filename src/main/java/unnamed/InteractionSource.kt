package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's interaction source that a control emits its presses, focus and hover into. */
typealias InteractionSource = MutableInteractionSource

/** A new interaction source. */
fun InteractionSource(): InteractionSource = MutableInteractionSource()
