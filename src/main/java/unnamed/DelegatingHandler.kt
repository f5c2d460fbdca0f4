package unnamed

import androidx.compose.animation.AnimatedContentScope

/**
 * Every xf member forwards to delegate, and nothing is overridden here.
 */
class DelegatingHandler(
    @JvmField val delegate: xf,
) : AnimatedContentScope, xf by delegate
