package unnamed

/** Compose's ImeOptions (IME action, keyboard type, capitalization, auto-correct, hint locales). */
typealias InputOptions = androidx.compose.ui.text.input.ImeOptions
