/*
 * Adapts a group of selectable items to a data source: label returns identifier, count returns
 * index, loadingFlow reports any selection, and refresh deselects everything.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class SelectableOption(
    val title: UiText,
    val index: Int,
    val identifier: String,
    val selections: ArrayList<SelectableItem2>,
) : AbstractDataSource() {

    override val label: String get() = identifier

    override val count: Int get() = index

    override val loadingFlow: State<Boolean> get() = selectedState

    val labelState: State<UiText> = derivedStateOf {
        title
    }

    /**
     * Recomputed whenever any item's isSelected state changes.
     */
    val selectedState: State<Boolean> = derivedStateOf {
        selections.any {
            it.isSelected.value
        }
    }

    override fun refresh() {
        selections.forEach {
            it.isSelected.value = false
        }
    }
}
