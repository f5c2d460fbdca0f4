package unnamed

import android.content.Context

object DisplayScale {
    /**
     * Captures density and font scale once. The returned object does not follow later
     * configuration changes.
     */
    fun createScale(context: Context): DensityWithConverter {
        val fontScale = context.resources.configuration.fontScale
        // Falls back to a linear converter when no converter is available for this scale.
        return DensityWithConverter(
            density = context.resources.displayMetrics.density,
            fontScale = fontScale,
            converter = FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
        )
    }
}
