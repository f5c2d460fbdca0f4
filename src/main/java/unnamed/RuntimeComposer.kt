package unnamed

/** The Compose runtime's Composer under the name the hand-compiled quick actions use. */
typealias RuntimeComposer = androidx.compose.runtime.Composer
