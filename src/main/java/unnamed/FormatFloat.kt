package unnamed

/** A float with one decimal, as the geometry classes print it (RoundRect.toString); see ThemeColorPreview.formatFloat. */
fun formatFloat(value: Float): String = ThemeColorPreview.formatFloat(value)
