package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The query last selected in the craftsmen plugin (CraftsmenSelectionAction: `selection.select(query)`);
 * null until one is selected.
 */
class CraftsmenSelection {
    private val selected = MutableStateFlow<String?>(null)

    /** The selected query, as a state its readers collect. */
    val query: StateFlow<String?> = selected.asStateFlow()

    fun select(query: String?) {
        selected.value = query
    }
}
