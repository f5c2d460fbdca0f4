package unnamed

/** Compose's FiniteAnimationSpec under its lost name (a transition's animation spec). */
typealias D01<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
