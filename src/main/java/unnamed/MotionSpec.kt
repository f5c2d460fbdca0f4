package unnamed

/** An animation's spec (ScrollStepper's animationSpec(), a transition segment's spec): Compose's AnimationSpec. */
typealias MotionSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
