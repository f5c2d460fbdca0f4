/*
 * Fills a SnackBarBuilder with the given message, a failure background colour, and a "more
 * information" action that runs onAction.
 */
package unnamed

class SnackbarConfigurator(
    private val message: String,
    private val onAction: () -> Unit,
) : (SnackBarBuilder) -> Unit {

    override fun invoke(builder: SnackBarBuilder) {
        with(builder) {
            // The qualified this is needed because the builder has its own message property, which
            // would otherwise shadow this one.
            this.message = this@SnackbarConfigurator.message
            backgroundColorRes = R.color.failure_shade_2.getColorRes()
            action = SnackbarAction(
                actionText = R.string.rz_more_information.getStringRes(),
                onAction = this@SnackbarConfigurator.onAction
            )
        }
    }
}
