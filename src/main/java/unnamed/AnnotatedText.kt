package unnamed

/** Compose's AnnotatedString under the name the callers use. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
