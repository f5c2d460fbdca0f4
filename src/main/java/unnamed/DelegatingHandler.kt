package unnamed

import androidx.compose.animation.AnimatedContentScope

import androidx.compose.animation.AnimatedVisibilityScope
/**
 * Every AnimatedVisibilityScope member forwards to delegate, and nothing is overridden here.
 */
class DelegatingHandler(
    @JvmField val delegate: AnimatedVisibilityScope,
) : AnimatedContentScope, AnimatedVisibilityScope by delegate
