package unnamed

/** The composer a hand-written restart lambda is called with (compose's Composer), under the name SwipeCardContent gives it. */
typealias CompositionHandle = androidx.compose.runtime.Composer
