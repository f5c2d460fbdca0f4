package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/** A drag start interaction: the elevation transitions animate it with the linear spec. */
typealias NoOpInteraction = DragInteraction.Start
