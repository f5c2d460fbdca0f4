/*
 * Shows appointment proposals for the conversation passed in as an argument and closes itself once
 * the view model reports a result. The sheet starts hidden, and its content renders the view
 * model's appointment list. When the view is created, a missing id dismisses the sheet; otherwise
 * the id is passed to setQuery. The view model's result channel is then collected. For each
 * result, the sheet calls dismissHostSheet, shows either an error text or a success toast, and
 * dismisses itself.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.appointment.create

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.AppointmentProposalContent
import unnamed.AppointmentViewModel
import unnamed.BuildFlags
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.ModifierTransform
import unnamed.dismissHostSheet
import unnamed.getStringRes
import unnamed.logWarning
import unnamed.showText
import unnamed.showToast

/**
 * BottomSheet for creating an appointment
 */
class AppointmentCreateBottomSheet : BaseBottomSheetFragment() {

    @Inject
    internal lateinit var settings: CraftsmenViewModelFactory

    /**
     * Argument
     */
    internal var conversationId: String? by FragmentArgumentDelegate<String?>(null)

    override val shouldInjectDependencies: Boolean = true

    override fun isDraggable(): Boolean = true

    /**
     * Created lazily through the injected factory, so settings must be injected before viewModel
     * is first read.
     */
    private val viewModel by viewModels<AppointmentViewModel> { settings }

    override fun getContentModifier(): Modifier = Modifier

    private val content: @Composable ModifierTransform.() -> Unit = {
        AppointmentProposalContent(viewModel.appointmentList)
    }

    init {
        // Sets the inherited hiddenState at construction time, before any view or compose content
        // exists.
        hiddenState.value = true
    }

    override fun createContent(): @Composable ModifierTransform.() -> Unit {
        return content
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        val conversationId = conversationId
        // An empty id is handled the same as null: the sheet is dismissed and no query is sent.
        // The result collector below is still launched.
        if (conversationId.isNullOrEmpty()) {
            if (BuildFlags.DEBUG) {
                logWarning("[craftsmen]conversationId is null or empty -> dismiss()")
            }
            // hide sheet, bad request
            dismiss()
        } else {
            // Load data for the conversation
            viewModel.setQuery(conversationId)
        }

        // Dismiss sheet on response
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // collectLatest cancels handling of an older result if a newer one arrives.
            viewModel.appointmentChannel.collectLatest { result ->
                val throwable = result.exceptionOrNull()
                dismissHostSheet()
                if (throwable != null) {
                    // Only an ApiErrorException with a non-null errorBody title shows that title.
                    // Any other exception, or a null title, shows the generic error string.
                    val errorMessage =
                        (throwable as? ApiErrorException)?.errorBody?.title
                            ?: getStringRes(R.string.craftsmen_global_generic_error)
                    showText(errorMessage)
                } else {
                    showToast(getStringRes(R.string.craftsmen_appointment_successful_toast))
                }
                // hide local sheet
                dismiss()
            }
        }
    }
}
