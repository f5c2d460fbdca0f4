/*
 * Holds a search toolbar's shared state as Compose states and a flow, with callbacks for search,
 * focus, clear and back. Typing only updates query. submitSearch writes query and chip status
 * before calling onSearch, so onSearch reads the new values from the states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AppLog.logVerbose

data class SearchToolbarState(
    @JvmField val hasSlidedIn: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val showKeyboard: MutableSharedFlow<Boolean> = MutableSharedFlow(),
    @JvmField val status: MutableState<List<SearchChip>?> = mutableStateOf(null),
    @JvmField val onSearch: () -> Unit,
    @JvmField val query: MutableState<String> = mutableStateOf(""),
    @JvmField val placeholder: MutableState<String> = mutableStateOf(""),
    @JvmField val focusRequester: FocusRequester = FocusRequester(),
    @JvmField val onFocus: (suspend (Boolean) -> Unit)? = null,
    @JvmField val onClear: (() -> Unit)? = null,
    @JvmField val onBack: () -> Unit = {},
) {
    /** The field's label: the placeholder text shown while the query is empty. */
    val label: MutableState<String> get() = placeholder

    /** The search field's text callback: the typed text becomes the query. */
    fun onTextFieldValueChanged(value: TextFieldValue) {
        query.value = value.text
    }

    // Both arguments default to the current state values, so calling submitSearch() with no
    // arguments reruns the current search.
    fun submitSearch(query: String = this.query.value, status: List<SearchChip>? = this.status.value) {
        logVerbose("search $query")
        this.query.value = query
        this.status.value = status
        onSearch()
    }
}
