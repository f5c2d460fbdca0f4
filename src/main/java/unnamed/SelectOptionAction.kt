package unnamed

/**
 * The click of the reject sheet's expanded "other reason" row (ExpandableImageRow's primary button):
 * sends the row's reason, the same step the other reject rows take through [RejectFormState.sendReject].
 */
class SelectOptionAction(
    private val state: RejectFormState,
    private val option: RejectOption,
) : () -> Unit {
    override fun invoke() {
        state.sendReject(option.reasonValue)
    }
}
