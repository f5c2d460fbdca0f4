/*
 * Both lookups read the DARK_MUTED entry of palette.b; field g of that swatch colours the icon,
 * and field h colours both the normal and the selected dots.
 */
package unnamed

import androidx.palette.graphics.Target

/**
 * Tints the icon and the indicator dots of [binding] with colours from a palette swatch.
 */
class ImageCallback(@JvmField val binding: MediaGalleryBinding) : Function1<Xx2, Unit> {

    override fun invoke(palette: Xx2) {
        val fixedKey = Target.DARK_MUTED
        val swatches = palette.b
        // Without a DARK_MUTED swatch the icon keeps its current tint.
        val iconSwatch = swatches.get(fixedKey) as Xx2.d?
        if (iconSwatch != null) {
            iconSwatch.a()
            val iconColor = iconSwatch.g
            binding.icon.setColorFilter(iconColor)
        }
        // Without it the dots keep their current colours.
        val dotSwatch = swatches.get(fixedKey) as Xx2.d?
        if (dotSwatch != null) {
            dotSwatch.a()
            val dotColor = dotSwatch.h
            binding.dotsIndicator.setDotColor(dotColor)
            binding.dotsIndicator.setSelectedDotColor(dotColor)
        }
    }
}
