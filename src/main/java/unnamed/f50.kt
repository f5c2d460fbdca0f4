package unnamed

/** Lost name of Compose's composer (ComposerImpl), for the hand-compiled callers. */
typealias f50 = androidx.compose.runtime.Composer
