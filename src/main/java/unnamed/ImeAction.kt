package unnamed

/** Compose's IME action (Default, Go, Next, Send, ...), as the code names it without an import. */
typealias ImeAction = androidx.compose.ui.text.input.ImeAction
