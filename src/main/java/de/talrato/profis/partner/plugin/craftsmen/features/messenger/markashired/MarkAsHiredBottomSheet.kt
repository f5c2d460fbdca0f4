/*
 * Shows a draggable confirmation sheet whose content binds a toggle row to the view model's
 * loading and error state and starts markAsHired when toggled. onCreate passes the conversationId
 * argument to the view model. If the id is null or blank, it routes to onMissingArguments instead,
 * which shows an error message and closes the sheet. Once the compose view exists, each result
 * from the view model's event flow is shown as a message and then dismisses the sheet.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired

import de.talrato.profis.partner.plugin.craftsmen.R

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.ComposableLambda
import unnamed.ConversationViewModel
import unnamed.CorePluginMessages
import unnamed.CraftsmenViewModelFactory
import unnamed.HintToggleRow
import unnamed.TagLogger
import unnamed.getStringRes
import unnamed.isNotNullOrBlank
import unnamed.prepareDismiss

/**
 * Bottom sheet for marking a conversation as hired.
 *
 * This presents a confirmation sheet, triggers the mark-as-hired action in
 * [ConversationViewModel], and dismisses itself after the result is emitted.
 */
class MarkAsHiredBottomSheet : BaseBottomSheetFragment() {

    override val shouldInjectDependencies: Boolean = true
    override fun isDraggable(): Boolean = true

    /**
     * Read from the fragment's argument bundle with a null default; onCreate treats null and blank
     * values alike.
     */
    internal var conversationId by BundleArgumentProperty<String?>(null)

    @Inject internal lateinit var factory: CraftsmenViewModelFactory
    /**
     * Built lazily through factory on first access, which must come after injection fills the
     * lateinit field, or the access throws.
     */
    private val viewModel: ConversationViewModel by viewModels { factory }

    override fun getContentModifier(): Modifier = Modifier

    override fun createContent(): @Composable ColumnScope.() -> Unit = {
        HintToggleRow(
            isLoading = viewModel.isLoadingState,
            isError = viewModel.isErrorState,
            onToggle = viewModel::markAsHired
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = conversationId
        if (id.isNotNullOrBlank()) {
            viewModel.setConversationId(id)
        } else {
            onMissingArguments()
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the sheet's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { res ->
                when (res) {
                    MarkResult.Failure -> CorePluginMessages.showText(
                        R.string.string_transparency_entry_value_is_missing.getStringRes()
                    )
                    MarkResult.Success -> CorePluginMessages.showSuccessText(
                        R.string.split_toast_only_for_test_msg.getStringRes()
                    )
                }
                // Sits outside the when, so every result, success or failure, closes the sheet.
                dismiss()
            }
        }
    }

    private fun onMissingArguments() {
        val message = "[MarkAsHiredBottomSheet] missing conversationId ($conversationId) or consumerName"
        if (BuildFlags.DEBUG) {
            TagLogger.log("[craftsmen]", message)
        }
        // Uses the fragment lifecycle rather than the view's, because this runs from onCreate
        // before the sheet is resumed.
        lifecycleScope.launch {
            // Close only once the sheet has reached the resumed state
            lifecycle.withResumed {
                CorePluginMessages.showText(R.string.string_transparency_entry_value_is_missing.getStringRes())
                prepareDismiss(this@MarkAsHiredBottomSheet)
                dismiss()
            }
        }
    }
}
