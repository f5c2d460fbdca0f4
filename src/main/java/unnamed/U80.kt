package unnamed

/** Lost name of Compose's ContentScale (its constants are on ContentScale.Companion). */
typealias U80 = androidx.compose.ui.layout.ContentScale
