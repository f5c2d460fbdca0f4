package unnamed

/**
 * An animation from an initial to a target value through an AnimationSpec (AnimatableState.animate,
 * animateFloatTo / AnimationKt2): Compose's TargetBasedAnimation.
 */
typealias TargetAnimation<T, V> = androidx.compose.animation.core.TargetBasedAnimation<T, V>
