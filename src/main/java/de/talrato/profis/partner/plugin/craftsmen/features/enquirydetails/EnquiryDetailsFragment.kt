/*
 * Opens the enquiry for the conversation id in the fragment arguments. On create, it passes the id
 * to DocumentViewModel and starts the fetch; with no id, it shows a service error and finishes.
 * The Compose view renders the view model's state. Through ScreenContent, it re-runs
 * registerFragmentListeners whenever the state flow's value changes, so the inline navigation
 * action is installed only once that value is non-empty.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.ComposeSurface
import unnamed.CorePluginMessages
import unnamed.CraftsmenViewModelFactory
import unnamed.DocumentViewModel
import unnamed.EnquiryDetailsContent
import unnamed.FragmentArgumentDelegate
import unnamed.NavigationAction
import unnamed.finish
import unnamed.getStringRes
import unnamed.isInlineContent
import unnamed.isNotNullOrEmpty
import unnamed.navigateOnSuccess

class EnquiryDetailsFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: CraftsmenViewModelFactory

    private val viewModel by viewModels<DocumentViewModel> { viewModelFactory }

    /**
     * Read from the fragment arguments; null when the caller passed no id.
     */
    private var conversationId: String? by FragmentArgumentDelegate(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied into a local so the delegated argument is read once for both the check and the
        // call.
        val conversationId = conversationId
        if (conversationId.isNotNullOrEmpty()) {
            viewModel.setDocumentType(conversationId!!)
            viewModel.fetchDocument()
        } else {
            // Without an id there is nothing to load, so the user gets a generic error and the
            // screen closes through navigateOnSuccess.
            CorePluginMessages.showText(getStringRes(R.string.common_service_error))
            navigateOnSuccess(this::finish)
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {
                EnquiryDetailsContent(viewModel.state)
            }
            ScreenContent()
        }
    }

    /** The loaded enquiry's toolbar title (empty until it is loaded), as the inline navigation action shows it. */
    internal val toolbarTitle: String get() = viewModel.state.flow.value

    /** Applies the inline screen's navigation action ([EnquiryDetailsNavigationAction]). */
    private fun configureScreen(navigationAction: EnquiryDetailsNavigationAction) {
        configureScreen(configureAction = navigationAction)
    }

    override fun registerFragmentListeners() {
        // Until the document is loaded the value is empty, so the base listeners apply; the effect
        // in ScreenContent calls this again once the value turns non-empty.
        if (isInlineContent() && viewModel.state.flow.value.isNotNullOrEmpty()) {
            configureScreen(navigationAction = NavigationAction(this))
        } else {
            super.registerFragmentListeners()
        }
    }

    @Composable
    private fun ScreenContent() {
        // Re-applies the screen setup whenever the state value changes
        LaunchedEffect(viewModel.state.flow.value) {
            registerFragmentListeners()
        }
    }
}
