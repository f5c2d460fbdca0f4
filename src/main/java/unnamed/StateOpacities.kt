package unnamed

import androidx.compose.material.ripple.RippleAlpha

/** The ripple's alphas in the dragged, focused, hovered and pressed states: Compose's [RippleAlpha]. */
typealias StateOpacities = RippleAlpha
