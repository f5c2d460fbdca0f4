package unnamed

/** Compose's scope of a DisposableEffect block (lost name). */
typealias XC0 = androidx.compose.runtime.DisposableEffectScope
