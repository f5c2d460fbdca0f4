package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as MutableState2

/**
 * currentDraftText is kept apart from inputText, which always starts empty.
 */
class DraftTextState(val currentDraftText: MutableState2<String?>) {

    /**
     * Keeps tracks of current string typed in the input field
     */
    val inputText: MutableValue<String> = StateFactory.mutableStateOf("")

    /**
     * True if the error is visible.
     */
    val isErrorVisible: MutableValue<Boolean> = StateFactory.mutableStateOf(false)

    /**
     * Fixed limit of 160 characters.
     */
    val maxLength = 160
}
