package unnamed

/** Compose's ContentScale: how content is scaled into its bounds. */
typealias FloatSizeScale = androidx.compose.ui.layout.ContentScale
