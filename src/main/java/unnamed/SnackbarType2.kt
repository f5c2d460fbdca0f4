/*
 * Snackbar content and styling, with an optional leading image and action.
 */
package unnamed

data class SnackbarType2(
    val text: String,
    val duration: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val leadingImageUrl: String?,
    val action: SnackbarAction?,
)
