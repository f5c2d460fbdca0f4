/*
 * Collects distinct changes of the locally stored inbox chips and mirrors each emission into the
 * view state's filter chip list, building a DropdownFilterChip or a SimpleFilterChip for each
 * stored chip.
 */
package unnamed

class LoadDataSuspend(private val viewModel: ServiceHolder) {

    /**
     * Loads filter chips data from the repository and updates the view state.
     */
    suspend fun load() {
        viewModel.repository.dao.observeInboxChipsLocal(inboxChipsKey()).distinctChanges().collectWith { inboxChips ->
            val viewState = viewModel.viewState
            val filterChips = if (inboxChips != null) {
                inboxChips.chips.map { chip ->
                    val options = chip.options
                    // Null options and an empty options list both lead to a SimpleFilterChip,
                    // which keeps the raw key and does not parse it.
                    val filterChip: FilterChip = if (options != null && !options.isEmpty()) {
                        DropdownFilterChip(
                            parseChipKey(chip.key),
                            chip.id,
                            chip.label,
                            options.map { option -> ChipOption(option.label, option.id) }
                        )
                    } else {
                        SimpleFilterChip(chip.key, chip.id, chip.label)
                    }
                    filterChip
                }
            } else {
                null
            }
            // The list is cleared on every emission, so a null emission leaves it empty and no old
            // chips remain.
            viewState.filterState.chips.clear()
            if (filterChips != null) {
                viewState.filterState.chips.addAll(filterChips)
            }
        }
    }
}
