package unnamed

/** Compose animation's converter between a value and its animation vector (a lost library name). */
typealias bk4<T, V> = androidx.compose.animation.core.TwoWayConverter<T, V>
