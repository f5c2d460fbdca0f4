/*
 * Starts the quote load of the fragment's view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.editquote.EditQuoteFragment
import kotlinx.coroutines.launch

/**
 * Loads the quote
 */
internal class EditQuoteLoader(
    private val fragment: EditQuoteFragment
) {
    /**
     * Returns at once; the load runs in viewModelScope, so clearing the view model cancels it.
     */
    fun load() {
        fragment.viewModel.run {
            viewModelScope.launch {
                loadQuote()
            }
        }
    }
}
