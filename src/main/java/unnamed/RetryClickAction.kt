package unnamed

/**
 * The error snackbar's retry click (ErrorSnackbarBuilder): asks the view model to run the request on the captured
 * video item again, as [RunWithArgAction] does (the view model's only call on an item is requestDelete).
 */
class RetryClickAction(
    private val viewModel: CraftsmenVideoViewModel,
    private val item: VideoItem,
) : () -> Unit {
    override fun invoke() {
        RunWithArgAction(viewModel, item).invoke()
    }
}
