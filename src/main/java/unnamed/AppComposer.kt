package unnamed

/** Compose's Composer under the name some renderers use. */
typealias AppComposer = androidx.compose.runtime.Composer
