package unnamed

import android.graphics.Color

class SnackbarConfigurer(
    private val config: BannerConfiguration2,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.text = config.text
        builder.durationMs = config.durationMs
        // Color.parseColor throws IllegalArgumentException for an unrecognised string such as a
        // malformed hex.
        builder.backgroundColor = Color.parseColor(config.backgroundColor)
        builder.textColor = Color.parseColor(config.textColor)
    }
}
