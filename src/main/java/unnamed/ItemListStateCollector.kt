package unnamed

/**
 * Publishes the mapped items to the view model's selected item state.
 */
internal class ItemListStateCollector(
    private val viewModel: TerminateBookingViewModel
) : suspend (List<PlusActionItem>?) -> Unit {
    override suspend fun invoke(value: List<PlusActionItem>?) {
        // A null list from the source is published as null, not as an empty list.
        viewModel.selectedItemState.value = value
    }
}
