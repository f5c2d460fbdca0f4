package unnamed

/** Compose's four-component animation vector (v1..v4). */
typealias FloatVector4 = androidx.compose.animation.core.AnimationVector4D
