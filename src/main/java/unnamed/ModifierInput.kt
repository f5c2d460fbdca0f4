package unnamed

/**
 * One of the three animation specs a [ModifierFactory] builds its item animation modifier from
 * (fade in, placement, fade out); null leaves that animation out.
 */
typealias ModifierInput = androidx.compose.animation.core.FiniteAnimationSpec<*>?
