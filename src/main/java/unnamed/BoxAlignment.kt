package unnamed

/** Compose's Alignment, under the name a box's child alignment is given by. */
typealias BoxAlignment = androidx.compose.ui.Alignment
