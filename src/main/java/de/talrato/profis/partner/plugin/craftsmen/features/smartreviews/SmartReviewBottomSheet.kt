/*
 * Bottom sheet that shows enquiry details for a conversation id taken from its arguments. onCreate
 * copies the id into the view model's query. When the compose view is created, a missing id
 * dismisses the sheet at once. Otherwise it starts collecting view model events and then triggers
 * the search. Every collected event shows a message and then closes both the host sheet and this
 * one.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.smartreviews

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.BundleArgumentProperty
import unnamed.CardScope
import unnamed.EnquiryDetailsContent
import unnamed.LogConfig
import unnamed.Logger
import unnamed.MessageDispatcher
import unnamed.SearchViewModel
import unnamed.StringResources
import unnamed.ViewModelFactory
import unnamed.dismissHostSheet

internal class SmartReviewBottomSheet : BaseBottomSheetFragment() {

    /**
     * Null when the argument was not supplied.
     */
    private val conversationId by BundleArgumentProperty<String?>(null)

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    override val shouldInjectDependencies: Boolean = true

    override fun isCancelable(): Boolean = true

    override fun isDraggable(): Boolean {
        return true
    }

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    override fun createContent(): @Composable CardScope.() -> Unit = {
        EnquiryDetailsContent(
            state = viewModel.uiState,
            dismiss = ::dismiss,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null id becomes an empty query, which onComposeViewCreated then treats as missing and
        // dismisses before any search.
        viewModel.query = conversationId.orEmpty()
    }

    override fun onComposeViewCreated(
        view: ComposeView,
        savedInstanceState: Bundle?,
    ) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Covers both null and empty, matching the empty query set in onCreate.
        if (conversationId.isNullOrEmpty()) {
            if (LogConfig.isEnabled) {
                Logger.logWarning("[craftsmen]conversationId is null or empty -> dismiss()")
            }
            dismiss()
        } else {
            // lifecycleScope dispatches on Main.immediate, so the collector starts before search()
            // below is called.
            lifecycleScope.launch {
                viewModel.eventChannel
                    .collectLatest { action ->
                        val error = action.exceptionOrNull()
                        // Uses the server-provided title when the error is an ApiErrorException,
                        // otherwise the generic request-failed text.
                        val errorMessage = (error as? ApiErrorException)?.errorBody?.title
                            ?: StringResources.getStringRes(
                                R.string.enquiry_details_content_error_message_request_failed,
                            )
                        // An event without an ApiErrorException, including a success, falls back
                        // to the generic request-failed text.
                        MessageDispatcher.showText(errorMessage)
                        // Suspends until the lifecycle is at least RESUMED before dismissing, so
                        // the message may appear before the sheets close.
                        withResumed {
                            dismissHostSheet()
                            dismiss()
                        }
                    }
            }
            viewModel.search()
        }
    }
}
