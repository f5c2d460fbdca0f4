package unnamed

/** Compose's box scope (lost name). */
typealias VC = androidx.compose.foundation.layout.BoxScope
