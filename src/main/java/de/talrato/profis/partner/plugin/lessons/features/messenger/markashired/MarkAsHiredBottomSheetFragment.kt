/*
 * Shows a bottom sheet for marking a conversation as hired. onCreate reads the conversation id
 * from the fragment arguments and passes it to the view model. If the id is null or empty, it logs
 * the problem, shows an error once the sheet is resumed, and dismisses. The composed HireSection
 * reads the hired and loading state from the view model and calls markAsHired on click. Each
 * result on the event flow then produces a toast or an error message and closes the sheet.
 */
package de.talrato.profis.partner.plugin.lessons.features.messenger.markashired

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.common.base.BaseBottomSheetDialogFragment
import unnamed.BundleArgumentProperty
import unnamed.ComposableLambda
import unnamed.ConversationViewModel2 as ConversationViewModel
import kotlinx.coroutines.flow.Flow
import unnamed.HireSection
import unnamed.LoggingConfig
import unnamed.ModifierTransform
import unnamed.TagLogger
import unnamed.ViewModelFactory
import unnamed.collectWith
import unnamed.getStringRes
import unnamed.isNotNullOrEmpty
import unnamed.launchJob
import unnamed.ownerScope
import unnamed.showMessage
import unnamed.showToast

class MarkAsHiredBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Kept in the fragment's argument bundle with a null default, so it must be set before the
     * sheet is created for the hire flow to start.
     */
    internal var conversationId: String? by BundleArgumentProperty(null)

    /**
     * Must be assigned before viewModel is first read, which happens in onCreate whenever the id
     * is non-empty; otherwise the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ConversationViewModel by viewModels { viewModelFactory }

    override val modifier: Modifier = Modifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(conversationId) {
            if (isNotNullOrEmpty()) {
                viewModel.setConversationId(this)
            } else {
                val error = "[MarkAsHiredBottomSheet] missing conversationId ($this) or consumerName"
                if (LoggingConfig.enabled) {
                    TagLogger.log("[Lessons] ", error)
                }
                // Shows the error once the sheet is resumed, then closes it.
                ownerScope.launchJob {
                    lifecycle.withResumed {
                        getStringRes(R.string.default_error_message).showMessage()
                        dismiss()
                    }
                }
            }
        }
    }

    override val content: @Composable ModifierTransform.() -> Unit = {
        HireSection(viewModel.isHired, viewModel.isLoading, onClickHire = viewModel::markAsHired)
    }

    /** [content] as the composable lambda the base sheet lays out. */
    override fun createContent(): ComposableLambda = composableLambdaInstance(CONTENT_KEY, true, content)

    private companion object {
        /** The composition group key of [content]. */
        const val CONTENT_KEY = 0x4D41_4853
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        viewLifecycleOwner.ownerScope.launchJob {
            viewModel.event.collectWith {
                // The toast or message runs in the plugin's scope rather than the view's, because
                // dismiss is called straight after launching it.
                LessonsPlugin.instance.pluginScope.launchJob {
                    when (it) {
                        MarkAsHiredResult.Success ->
                            getStringRes(R.string.default_info_message).showToast()
                        MarkAsHiredResult.Failure ->
                            getStringRes(R.string.default_error_message).showMessage()
                    }
                }
                // Called for every event, so the sheet closes after both Success and Failure.
                dismiss()
            }
        }
    }
}

/**
 * The hire outcome under the name this sheet collects it by: the lessons view model's markAsHired
 * reports it on events.
 */
private val ConversationViewModel.event: Flow<MarkAsHiredResult>
    get() = events
