/*
 * Fills a snackbar builder with text and duration from the banner config, plus colors parsed from
 * the banner type.
 */
package unnamed

import android.graphics.Color

internal class SnackbarStyler(private val snackData: BannerConfig2, private val colors: BannerType) :
    (SnackBarBuilder) -> Unit {

    override fun invoke(snack: SnackBarBuilder) {
        snack.apply {
            message = snackData.text
            duration = snackData.durationMs
            // Color.parseColor throws IllegalArgumentException if the color string cannot be
            // parsed.
            backgroundColor = Color.parseColor(colors.backgroundColor)
            textColor = Color.parseColor(colors.textColor)
        }
    }
}
