@file:Suppress("ClassName")

package unnamed

/** Compose animation's AnimationState under its lost name (AnimatedValueHolder's state, Hd's end state). */
typealias Jf<T, V> = androidx.compose.animation.core.AnimationState<T, V>
