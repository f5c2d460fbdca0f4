package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/** Compose's LazyLayoutPrefetchState under the name the lazy layout host and item provider give it. */
typealias PrefetchState = LazyLayoutPrefetchState
