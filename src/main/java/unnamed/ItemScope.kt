package unnamed

/** Compose's LazyItemScope, the receiver of a lazy list's item content. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
