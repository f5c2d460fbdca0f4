package unnamed

/**
 * The appointment proposal form's date step callback: the picked day (epoch millis, null when none) becomes the
 * selected proposal's date.
 */
class OnProposalDateChange(private val state: InstantHolderProvider) : (Long?) -> Unit {
    override fun invoke(millis: Long?) {
        state.onDateChanged(millis)
    }
}
