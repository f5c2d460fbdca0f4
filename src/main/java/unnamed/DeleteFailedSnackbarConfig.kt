package unnamed

/**
 * The snackbar shown when deleting [item] failed: the generic error text, with a retry action that
 * asks [viewModel] to delete the item again.
 */
class DeleteFailedSnackbarConfig(
    private val viewModel: CraftsmenVideoViewModel,
    private val item: VideoItem,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.message = getStringRes(R.string.error_generic_error_description)
        builder.action = SnackbarAction(getStringRes(R.string.base_action_retry)) {
            viewModel.requestDelete(item)
        }
    }
}
