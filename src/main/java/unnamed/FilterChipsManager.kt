package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DebugFlags.DEBUG
import unnamed.ErrorLogger.logDebug
import unnamed.ErrorLogger.logError

class FilterChipsManager(
    private val filterQueryList: MutableStateFlow<List<Pair<String, String>>> = MutableStateFlow(emptyList()),
    val filterChips: SnapshotStateList<FilterChip> = SnapshotStateList()
) {

    private val queryState = mutableStateOf(filterQueryList.value)

    val chipsState = derivedStateOf { ChipsState(filterChips, queryState.value) }

    /** True while a filter is active: the inbox's back press then resets the chips and reloads from the top. */
    val scrollToTop = derivedStateOf { isAnyFilterActive() }

    /**
     * Moves the [FilterChip] with the given [label] within the list.
     * If the chip is selected, it is moved to the start of the list.
     * If the chip is not selected, it is moved next to the first other chip
     * that is not selected and has a higher count than this chip.
     * Then the [filterQueryList] is updated
     */
    suspend fun selectChip(label: String) {
        // An unknown label moves nothing and emits no query.
        val selectedChip = filterChips.find { it.label == label } ?: return

        // A chip whose loadingFlow is false is moved next to a higher-count chip; one whose
        // loadingFlow is true goes to the front.
        if (!selectedChip.loadingFlow.value) {
            // The index is taken before removal. Example: [A(1), B(2), C(5)] selecting A finds B
            // at 1, removal gives [B, C], and inserting at 0 puts A before B.
            val selectedIndex = filterChips.indexOf(selectedChip)
            val chipIndex = filterChips.indexOfFirst {
                !it.loadingFlow.value &&
                    it.label != label &&
                    it.count > selectedChip.count
            }
            // With no match, the size before removal minus 1 inserts at the end.
            val nextChipIndexAfterSelectedChip = if (chipIndex >= 0) chipIndex else filterChips.size

            filterChips.remove(selectedChip)
            try {
                filterChips.add(
                    if (nextChipIndexAfterSelectedChip > selectedIndex) nextChipIndexAfterSelectedChip - 1
                    else nextChipIndexAfterSelectedChip,
                    selectedChip
                )
            } catch (exception: Throwable) {
                if (DEBUG) logDebug(
                    "[craftsmen]",
                    "Tried to add chip at invalid index: $nextChipIndexAfterSelectedChip in $filterChips"
                )
                // If inserting at the computed index throws, the chip is appended instead.
                filterChips.add(selectedChip)
            }
        } else {
            filterChips.remove(selectedChip)

            // put the selected chip to the start of the list
            filterChips.add(0, selectedChip)
        }

        // Only chips whose loadingFlow is true contribute. A boolean chip gives label to its
        // selected value. A group chip numbers its selected items after filtering, giving
        // label[0], label[1].
        filterQueryList.emit(
            filterChips.filter { it.loadingFlow.value }
                .flatMap { chip ->
                    when (chip) {
                        is BooleanFilterChip -> listOf(chip.label to chip.selected.value.toString())

                        is SelectableOption -> chip.selections
                            .filter { it.isSelected.value }
                            .mapIndexed { index, selection -> "${chip.label}[$index]" to selection.identifier }

                        else -> {
                            // Other chip types contribute nothing to the query.
                            if (DEBUG) logError("[craftsmen]", "Unknown ChipsType: ${chip::class.simpleName}")
                            emptyList()
                        }
                    }
                }
        )
        queryState.value = filterQueryList.value
    }

    /** True while any chip is active (its loadingFlow is true, as the query in [selectChip] counts it). */
    fun isAnyFilterActive(): Boolean = filterChips.any { it.loadingFlow.value }

    /**
     * Refreshes all [filterChips]; if there are more than 1, they're sorted.
     * Then the [filterQueryList] is updated
     */
    suspend fun refreshChips() {
        // Refresh runs before the sort, and the emitted query is always empty whatever the chip
        // state.
        filterChips.forEach(FilterChip::refresh)

        if (filterChips.size > 1) filterChips.sortWith(ChipComparator())

        filterQueryList.emit(emptyList())
        queryState.value = filterQueryList.value
    }
}
