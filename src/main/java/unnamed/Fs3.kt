package unnamed

/** Lost name of Compose's RippleAlpha (dragged, focused, hovered, pressed alphas). */
typealias Fs3 = androidx.compose.material.ripple.RippleAlpha
