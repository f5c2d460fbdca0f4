package unnamed

/** Compose's Composer, under the name the remember helpers and slots take it by. */
typealias Composer2 = androidx.compose.runtime.Composer
