package unnamed

/** Compose foundation's [androidx.compose.foundation.interaction.Interaction] (press, hover, focus, drag events). */
typealias InteractionListener = androidx.compose.foundation.interaction.Interaction
