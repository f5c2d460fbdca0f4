package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.MutableSharedFlow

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
    // Defaults reuse the current state, so a call with no arguments resubmits it.
    fun submitSearch(query: String = this.query.value, status: List<SearchChip>? = this.status.value) {
        logVerbose("search $query")
        this.query.value = query
        this.status.value = status
        // Runs after both states are written, so onSearch reads the new values.
        onSearch()
    }
}
