package unnamed

/** Lost name of Compose's TextSelectionColors (handle colour, selection background colour). */
typealias eb4 = androidx.compose.foundation.text.selection.TextSelectionColors
