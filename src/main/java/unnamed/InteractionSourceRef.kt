package unnamed

/** Compose's MutableInteractionSource, as the compiled clickable call takes it. */
typealias InteractionSourceRef = androidx.compose.foundation.interaction.MutableInteractionSource
