/*
 * Fills a snack bar builder with the camera-upload error title and the error color. Its action has
 * an empty name and a refresh icon, and a click runs RetryClickAction with both held objects.
 */
package unnamed

class ErrorSnackbarBuilder(
    val sessionTracker: CraftsmenVideoViewModel,
    val navigator: VideoItem,
) : (SnackBarBuilder) -> Unit {

    override fun invoke(sp: SnackBarBuilder) {
        sp.apply {
            text = R.string.screen_info_profile_photo_upload_camera_error_snack_bar_title.getStringRes()
            colorId = R.color.snack_bar_error_color.getColorRes()
            action = SnackbarAction(
                name = "",
                icon = R.drawable.ic_refresh_24px.getDrawableRes(),
                onClick = RetryClickAction(sessionTracker, navigator),
            )
        }
    }
}
