package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Reports itself as selected while any of its selections is selected. refresh() clears all of
 * them.
 */
class SelectableOption(
    val title: UiText,
    val index: Int,
    val identifier: String,
    val selections: ArrayList<SelectableItem2>,
) : AbstractDataSource() {

    override fun getLabel(): String {
        return identifier
    }

    override fun getCount(): Int {
        return index
    }

    /**
     * Returns selectedState, so this flow reports "any selection selected".
     */
    override fun getLoadingFlow(): State<Boolean> {
        return selectedState
    }

    val labelState: State<UiText> = derivedStateOf {
        title
    }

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
