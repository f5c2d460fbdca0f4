package unnamed

/** Compose's resolved text direction (Ltr or Rtl), under the names the text code reads it by. */
typealias ResolvedTextDirection = androidx.compose.ui.text.style.ResolvedTextDirection

typealias ResolvedDirection = androidx.compose.ui.text.style.ResolvedTextDirection
