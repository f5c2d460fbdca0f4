package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holds the UI state of a radio input */
data class RadioInputState(
    val options: List<RadioItem>,
    val hasError: MutableState<Boolean> = mutableStateOf(false),
    val errorText: MutableState<String> = mutableStateOf("Bitte wählen Sie eine Antwort aus."),
    val bringIntoViewRequester: SelectionQueue = SelectionQueue(),
    val selectedOption: MutableState<RadioItem?> = mutableStateOf(null),
    val onOptionSelected: (RadioItem?) -> Unit = {},
)
