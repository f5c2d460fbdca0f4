package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics key by name (the magnifier's position-in-root key): compose's SemanticsPropertyKey. */
typealias CompositionLocalKey<T> = SemanticsPropertyKey<T>
