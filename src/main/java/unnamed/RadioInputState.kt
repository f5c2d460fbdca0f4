package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
// SelectionQueue.kt is a hand copy of Compose's bring-into-view requester: the state takes the library's (as CharCountCardContent2).
import androidx.compose.foundation.relocation.BringIntoViewRequester as SelectionQueue

/** Holds the UI state of a radio input */
data class RadioInputState(
    val options: List<RadioItem>,
    val hasError: MutableState<Boolean> = mutableStateOf(false),
    val errorText: MutableState<String> = mutableStateOf("Bitte wählen Sie eine Antwort aus."),
    val bringIntoViewRequester: SelectionQueue = SelectionQueue(),
    val selectedOption: MutableState<RadioItem?> = mutableStateOf(null),
    val onOptionSelected: (RadioItem?) -> Unit = {},
)
