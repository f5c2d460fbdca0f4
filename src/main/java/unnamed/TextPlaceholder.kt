package unnamed

/** Compose's text Placeholder (an inline box in a paragraph). */
typealias TextPlaceholder = androidx.compose.ui.text.Placeholder
