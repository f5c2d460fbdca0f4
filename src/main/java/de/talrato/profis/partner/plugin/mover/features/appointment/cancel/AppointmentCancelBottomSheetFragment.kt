/*
 * Shows a bottom sheet for cancelling an appointment, identified by an id held in the fragment
 * arguments. The id is handed to the view model in onCreate, and the sheet closes at once if the
 * id is missing. A coroutine collects results from the view model's send channel. For each result
 * it shows an error message if the result failed, marks the result handled, then dismisses the
 * sheet. The Compose content draws the cancel screen and copies the screen's expandable state into
 * the sheet's collapse flag.
 */
package de.talrato.profis.partner.plugin.mover.features.appointment.cancel

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CancelAppointmentScreen
import unnamed.FragmentArgumentDelegate
import unnamed.MessageSenderViewModel
import unnamed.ViewModelFactory
import unnamed.collectWith
import unnamed.logWarning
import unnamed.showText

internal class AppointmentCancelBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun shouldExpandOnStart(): Boolean = true

    /**
     * Read from and written to the fragment arguments by the delegate; the default is null.
     */
    var resultList1EntryUuid: String? by FragmentArgumentDelegate(null)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: MessageSenderViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the query is set even when the id is null.
        viewModel.setQuery(resultList1EntryUuid)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // dismiss() does not return from this method, so the collector below is still launched.
        if (resultList1EntryUuid.isNullOrEmpty()) {
            logWarning("viewingAppointmentId is null or empty -> dismiss()")
            dismiss()
        }
        lifecycleScope.launch {
            viewModel.sendChannel.collectWith { result ->
                // Finish only while the fragment is resumed
                withResumed {
                    if (result.exceptionOrNull() != null) {
                        showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
                    }
                    viewModel.onResultHandled()
                    dismiss()
                }
            }
        }
    }

    override fun isInjectionEnabled(): Boolean = true
    override val content: @Composable (ColumnScope.() -> Unit) = {
        CancelAppointmentScreen(viewModel.sendHandler)
        collapsedDisabledState.value = viewModel.sendHandler.appState.isExpandable
    }

}
