package unnamed

import androidx.compose.runtime.MutableState

/**
 * A filter chip with a list of choices (the filter header's status and service filters): the
 * header draws it as a [MultipleChoiceChipState] and the query reads its selected item.
 */
typealias SelectionFilter = MultipleChoiceChipState

/** The chip with no choice picked yet, in the argument order the filter header builds it. */
fun SelectionFilter(
    choices: List<SelectableFilterItem>,
    title: String,
    isSelected: MutableState<Boolean>,
    text: MutableState<String>,
): SelectionFilter = MultipleChoiceChipState(choices = choices, title = title, isSelected = isSelected, text = text)
