/*
 * Selects the option whose identifier equals target's, then clears hasError. Each option's
 * isSelected is set to whether it matches, and onOptionSelected gets the first match, or null if
 * none.
 */
package unnamed

import unnamed.RadioInputState
import unnamed.RadioItem

class SelectIdentifierAction(val selectionState: RadioInputState, val target: RadioItem) : (String) -> Unit {
    override fun invoke(it: String) {
        val identifier = target.identifier
        for (option in selectionState.options) {
            option.isSelected.value = option.identifier == identifier
            if (option.isSelected.value) {
                // If several options match, the last one ends up in selectedOption; if none match,
                // it keeps its earlier value.
                selectionState.selectedOption.value = option
            }
        }
        selectionState.onOptionSelected(selectionState.options.firstOrNull { it.identifier == identifier })
        selectionState.hasError.value = false
    }
}
