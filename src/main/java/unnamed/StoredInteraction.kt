package unnamed

import androidx.compose.foundation.interaction.DragInteraction

/**
 * The start of a drag (compose's DragInteraction.Start), under the names the interaction collectors
 * use: [EventCollector] and [InteractionSink] add it while it lasts, and a [StoreHolder] ends the one
 * it holds.
 */
typealias StoredInteraction = DragInteraction.Start

typealias StartHolder = DragInteraction.Start

typealias Store = DragInteraction.Start
