package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.dp

/** Material 3's press ripples ([ripple]) in the forms the clickable icons, images and cards take them. */
object SurfaceDefaults {
    /**
     * The unbounded ripple of [radius] dp that an icon or image shows while pressed, in the theme's colour
     * ([defaultMask] is the compiled call's default mask: 4, the colour left to its default).
     */
    fun createDefaultColors(radius: Float, defaultMask: Int): Indication = ripple(bounded = false, radius = radius.dp)

    /** A card's ripple: bounded to the card, default radius and colour. */
    fun cardColors(): Indication = ripple()
}
