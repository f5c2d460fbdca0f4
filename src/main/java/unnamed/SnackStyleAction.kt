/*
 * Invoked on a snackbar builder, it sets the text and duration from the configuration and the
 * colours from the type.
 */
package unnamed

import android.graphics.Color

internal class SnackStyleAction(
    private val backgroundStyle: BannerConfiguration3,
    private val textStyle: BannerType
) : (SnackBarBuilder) -> Unit {

    override fun invoke(snack: SnackBarBuilder) {
        with(snack) {
            text = backgroundStyle.text
            duration = backgroundStyle.durationMs
            // parseColor throws IllegalArgumentException on an unparsable colour string.
            backgroundColor = Color.parseColor(textStyle.backgroundColor)
            textColor = Color.parseColor(textStyle.textColor)
        }
    }
}
