/*
 * Shows a bottom sheet that lets the user mark a conversation's counterpart as hired and then
 * reports the outcome. The conversation id comes from the fragment arguments and is handed to the
 * shared conversation view model in onCreate. The Compose content reads that view model's loading
 * and refreshing state and forwards taps to its markAsHired. Once the compose view exists, each
 * result from the view model's eventFlow is turned into an error text or a success toast, and the
 * sheet closes.
 */
package de.talrato.profis.partner.plugin.events.features.messenger.markashired

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.R
import de.talrato.profis.partner.plugin.events.common.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch
import unnamed.BottomSheetScope
import unnamed.BundleArgumentProperty
import unnamed.EventsConversationViewModel as ConversationViewModel
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CorePluginMessages
import unnamed.HireHintContent
import unnamed.LogSettings
import unnamed.TagLogger
import unnamed.ViewModelFactory
import unnamed.collectWith
import unnamed.getStringRes
import unnamed.isNotNullOrEmpty
import unnamed.rememberBottomSheetScope

class MarkAsHiredBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Must be assigned before viewModel is first read, since the viewModels factory lambda reads
     * it when onCreate touches viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ConversationViewModel by viewModels { viewModelFactory }
    /**
     * Read from the fragment arguments; null by default, and a null or empty value sends onCreate
     * to the error path.
     */
    internal var conversationId: String? by BundleArgumentProperty(
        defaultValue = null
    )

    override val content: @Composable BottomSheetScope.() -> Unit = {
        HireHintContent(
            isLoading = viewModel.isLoading,
            isRefreshing = viewModel.isRefreshing,
            markAsHired = viewModel::markAsHired
        )
    }

    /** [content] in the sheet's scroll scope, as the base sheet lays it out. */
    override fun getContent(): @Composable () -> Unit = { content(rememberBottomSheetScope()) }

    /**
     * A bare Modifier, so no padding beyond what the base sheet or HireHintContent applies itself.
     */
    override val contentPadding: Modifier = Modifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty id goes to the view model, while null or "" logs when LogSettings allows,
        // then shows an error and closes.
        conversationId.let {
            if (it.isNotNullOrEmpty()) {
                viewModel.setConversationId(it)
            } else {
                val message = "[MarkAsHiredBottomSheet] missing conversationId ($it) or consumerName"
                if (LogSettings.isEnabled) {
                    TagLogger.log("[Events] ", message)
                }
                // Without a conversation the sheet is useless: report the error and close once resumed.
                lifecycleScope.launch {
                    withResumed {
                        CorePluginMessages.showText(getStringRes(R.string.error_general_title))
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.results.collectWith { result ->
                EventsPlugin.requirePlugin().scope.launch {
                    when (result) {
                        MarkAsHiredResult.Failure -> CorePluginMessages.showText(getStringRes(R.string.error_general_title))
                        MarkAsHiredResult.Success -> CorePluginMessages.showToast(getStringRes(R.string.mark_as_hired_success))
                    }
                }
                // Runs for every result, success or failure, so one hire attempt always closes the
                // sheet.
                dismiss()
            }
        }
    }
}

/**
 * The hire outcome under the name this sheet collects it by: the shared view model's mark-as-hired
 * work reports it on eventFlow (as MarkResult), here as this plugin's result.
 */
private val ConversationViewModel.results: Flow<MarkAsHiredResult>
    get() = eventFlow.map { if (it is MarkResult.Success) MarkAsHiredResult.Success else MarkAsHiredResult.Failure }
