/*
 * Fills a snackbar builder with the video_saved message, the success900 background and an ic_play
 * action. Each click of that action builds a new RunWithArgAction from the view model and item and
 * runs it.
 */
package unnamed

class SnackbarConfigLambda(
    private val state: CraftsmenVideoViewModel,
    private val navigator: VideoItem
): (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.message = StringHelper.getStringRes(R.string.video_saved)
        builder.backgroundColorId = StringHelper.getColorRes(R.color.success900)
        val drawable = StringHelper.getDrawableRes(R.drawable.ic_play)
        // The second constructor argument is left at its default value.
        builder.action = SnackbarAction(
            "", actionIcon = drawable, onClick = { RunWithArgAction(
                state,
                navigator
            ).invoke() }
        )
    }
}
