/*
 * Wraps a lambda that configures a snack bar builder; the title-and-message path also sets a fixed
 * color resource, while the banner path parses background and text colors from strings.
 */
package unnamed

import android.graphics.Color

/** Fills a snack bar: from a title and message, or from a banner configuration. */
class SnackbarConfigurer(private val configure: (SnackBarBuilder) -> Unit) :
    (SnackBarBuilder) -> Unit {

    constructor(title: String, message: String?) : this({ snackbar: SnackBarBuilder ->
        snackbar.title = title
        snackbar.message = message
        snackbar.colorRes = ResourceColors.fromRes(2131100556)
    })

    constructor(config: BannerConfiguration2) : this({ builder: SnackBarBuilder ->
        builder.text = config.text
        builder.durationMs = config.durationMs
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so a
        // malformed banner color fails here.
        builder.backgroundColor = Color.parseColor(config.backgroundColor)
        builder.textColor = Color.parseColor(config.textColor)
    })

    override fun invoke(snackbar: SnackBarBuilder) = configure(snackbar)
}
