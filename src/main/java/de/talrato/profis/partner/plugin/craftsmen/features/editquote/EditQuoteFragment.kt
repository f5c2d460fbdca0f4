/*
 * Shows a quote in Compose for editing. The fragment first hands its conversation argument to the
 * view model as the quote id, then starts the load, then renders the view model's UI state. Two
 * side-effect composables sit beside the content. One reports appDataKey to a MessageLogger
 * parent, as an error or as debug, when the error message state changes. The other clears the
 * view's focus whenever the loader flag changes.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.editquote

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.BooleanState2
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.EditQuoteViewModel
import unnamed.FragmentArgumentDelegate
import unnamed.MessageLogger
import unnamed.QuoteContent

class EditQuoteFragment : BaseFragment() {

    internal var conversationId: String? by FragmentArgumentDelegate<String?>(null)

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    internal val viewModel: EditQuoteViewModel by viewModels({ this }) { viewModelFactory }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Set before loadQuote() so that the load sees this fragment's argument.
        viewModel.quoteId = conversationId
        viewModel.loadQuote()
        view.setContent {
            ComposeSurface(false) {
                QuoteContent(viewModel.uiState)
            }
            DiscountEffect()
            QuoteLoader(loaderState = viewModel.uiState.quote.loaderState)
        }
    }

    @Composable
    private fun DiscountEffect() {
        val errorState = viewModel.uiState.messageState.errorState.value
        // Reports this fragment's key to the parent whenever the message state changes
        LaunchedEffect(errorState) {
            // Reads quote.isError at the moment the effect runs, but the effect restarts only when
            // errorState changes.
            if (viewModel.uiState.quote.isError.value) {
                appDataKey?.let { (parentFragment as? MessageLogger)?.logError(it) }
            } else {
                appDataKey?.let { (parentFragment as? MessageLogger)?.logDebug(it) }
            }
        }
    }

    @Composable
    private fun QuoteLoader(loaderState: BooleanState2) {
        LaunchedEffect(loaderState.value) {
            view?.clearFocus()
        }
    }

}
