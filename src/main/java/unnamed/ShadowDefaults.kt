package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor

object ShadowDefaults {

    @JvmField
    val defaultShadow = RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)

    /** Compose's default shadow color (the spot color of a shadow that sets none). */
    val SpotColor: Color = DefaultShadowColor
}
