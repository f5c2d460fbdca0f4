/*
 * Hosts the quote template editor: a Compose screen fed by the view model's state, whose save and
 * show-example clicks go to the view model. When the view exists, the fragment loads the template
 * for its argument id, attaches a Screen object through which the view model closes the editor or
 * opens the example sheet, and collects view-model events in the view lifecycle scope. A chosen
 * example is written into the template text input.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.BundleArgumentProperty
import unnamed.ExampleSelectedListener
import unnamed.QuoteTemplateEditScreen
import unnamed.ViewModelFactory

class QuoteTemplateEditFragment : BaseFragment() {

    /**
     * Must be set before viewModel is first read, since viewModels calls this factory then.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Null when the argument is missing, and then passed unchanged to submitQuery.
     */
    internal var templateId: String? by BundleArgumentProperty<String>(null)

    val viewModel: ProfileSearchViewModel by viewModels { viewModelFactory }

    /** [viewModel], as the example sheet's callback asks for it. */
    @JvmName("viewModelOf")
    fun getViewModel(): ProfileSearchViewModel = viewModel

    /** Closes this screen after a save and opens the example sheet (its chosen text becomes the message). */
    private val editorScreen = object : ProfileSearchViewModel.Screen {
        override fun close() {
            // Pops the parent manager's back stack, leaving the editor.
            parentFragmentManager.popBackStack()
        }

        override fun showExample(spName: String) {
            QuoteTemplateExampleBottomSheet().apply {
                arguments = bundleOf("spName" to spName)
                // Choosing an example overwrites any text already typed in the template input.
                onExampleSelected = ExampleSelectedListener { example -> viewModel.inputs.templateText.value = example }
            }.show(childFragmentManager, "QuoteTemplateExampleBottomSheet")
        }

        override fun genericError(): String = getString(R.string.generic_error)
    }

    override fun onComposeViewCreated(
        view: ComposeView,
        savedInstanceState: Bundle?,
    ) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            AppTheme(false) {
                QuoteTemplateEditScreen(
                    null,
                    state = viewModel.uiState,
                    onSaveClick = { viewModel.onSaveClicked() },
                    onShowExampleClick = { viewModel.onShowExampleClicked() },
                )
            }
        }

        // The load starts after the content is set, and the Screen hookup follows it.
        viewModel.submitQuery(templateId)
        viewModel.screen = editorScreen
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeEvents(viewLifecycleOwner)
        }
    }
}
