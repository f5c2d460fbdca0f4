package unnamed

/**
 * The refresh error dialog's primary button ([index] 1): runs the refresh again.
 */
class DialogActionListener(
    private val viewModel: RefreshViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
