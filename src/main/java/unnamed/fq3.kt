package unnamed

/** Compose's ResolvedTextDirection under its lost name. */
typealias fq3 = androidx.compose.ui.text.style.ResolvedTextDirection
