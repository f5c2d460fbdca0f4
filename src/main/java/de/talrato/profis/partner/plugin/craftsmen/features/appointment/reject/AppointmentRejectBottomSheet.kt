/*
 * Shows a bottom sheet for one appointment, whose id arrives as a fragment argument, and renders a
 * proposal screen from the view model's search state. The id is passed to the view model as its
 * query once the compose view exists. Each result from the view model's event channel shows a
 * message, dismisses the host sheet and then this sheet.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.BottomSheetContentScope
import unnamed.BuildFlags
import unnamed.CorePluginMessages
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.Log
import unnamed.ProposalScreen
import unnamed.SearchViewModel2 as SearchViewModel
import unnamed.collectWith
import unnamed.dismissHostSheet
import unnamed.getStringRes

class AppointmentRejectBottomSheet : BaseBottomSheetFragment() {

    /**
     * Must be injected before viewModel is first read, because the viewModels factory lambda uses
     * it.
     */
    lateinit var craftsmenViewModelFactory: CraftsmenViewModelFactory
    override val shouldInjectDependencies: Boolean = true

    override fun getContentModifier() = Modifier

    private val viewModel: SearchViewModel by viewModels { craftsmenViewModelFactory }
    /**
     * Defaults to null when the argument was never set.
     */
    internal var viewingAppointmentId by FragmentArgumentDelegate<String?>(null)

    override fun createContent(): @Composable BottomSheetContentScope.() -> Unit = {
        ProposalScreen(viewModel.searchState.value)
    }

    init {
        // Runs at construction, so hiddenState is set before any view is created.
        hiddenState.value = true
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Copying into a local allows a smart cast, which the delegated property would not. Both
        // null and "" count as missing.
        when (val viewingAppointmentIdLocal = viewingAppointmentId) {
            null, "" -> {
                if (BuildFlags.DEBUG) {
                    Log.logWarning("[craftsmen]viewingAppointmentId is null or empty -> dismiss()")
                }
                dismiss()
            }
            else -> viewModel.query = viewingAppointmentIdLocal
        }
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each rejection result shows a message and closes the sheet
            viewModel.eventChannel.collectWith {
                // The API error title is used when present. Other throwables fall back to a string
                // resource.
                it.onFailure { throwable ->
                    dismissHostSheet()
                    CorePluginMessages.showText(
                        (throwable as? ApiErrorException)?.errorBody?.title ?: getStringRes(2131951899)
                    )
                }.onSuccess {
                    dismissHostSheet()
                    CorePluginMessages.showToast(getStringRes(2131951800))
                }
                // Runs after either branch, so every event closes this sheet.
                dismiss()
            }
        }
    }
}
