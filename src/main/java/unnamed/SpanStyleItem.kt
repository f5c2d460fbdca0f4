package unnamed

/** Compose's character-level text style (the span style a text style carries; AnnotatedTextLayout). */
typealias SpanStyleItem = androidx.compose.ui.text.SpanStyle
