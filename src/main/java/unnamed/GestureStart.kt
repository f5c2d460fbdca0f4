package unnamed

import androidx.compose.foundation.interaction.DragInteraction

// Compose's drag interactions, as the interaction collectors track them: a Start is added, and the
// Stop or Cancel that ends a drag removes its start.

typealias GestureStart = DragInteraction.Start

typealias GestureStop = DragInteraction.Stop

typealias GestureCancel = DragInteraction.Cancel
