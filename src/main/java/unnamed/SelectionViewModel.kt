package unnamed

import androidx.lifecycle.ViewModel

/**
 * A view model holding a selected index (ViewModelSelectLambda): a selected item's index goes through [toIndex]
 * into [selectionState], as ActionHandler3 selects into its [IndexSelectionState].
 */
class SelectionViewModel : ViewModel() {
    val selectionState: IndexSelectionState = IndexSelectionState()

    /** The selected item's index as the stored selection (the top-level [unnamed.toIndex]). */
    fun toIndex(index: Int): Int = unnamed.toIndex(index)
}
