/*
 * Bottom sheet showing a review-request pane whose UI state comes from a
 * ViewingProposalsViewModel. On creation it reads an optional string argument. When that argument
 * is non-blank, the sheet hands it to the view model as the query, launches a load job in the
 * lifecycle scope and loads viewing proposals. Otherwise it logs a warning and dismisses itself.
 */
package de.talrato.profis.partner.plugin.mover.features.appointment.accept

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.appointmentAcceptLoadJob
import unnamed.BookingScreens
import unnamed.FragmentArgumentDelegate
import unnamed.SheetContentScope
import unnamed.ViewModelFactory
import unnamed.ViewingProposalsViewModel
import unnamed.isNotNullOrBlank
import unnamed.logWarning

class AppointmentAcceptBottomSheetFragment : BaseBottomSheetDialogFragment() {

    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null
    private val resultList1EntryUuid: String? by FragmentArgumentDelegate<String?>(null)

    override fun isInjectionEnabled() = true

    override val content: @Composable SheetContentScope.() -> Unit = {
        BookingScreens.ReviewRequestPane(viewModel.uiState)
    }

    override fun shouldExpandOnStart() = true

    /**
     * The view model is created on first access, and the `!!` throws if viewModelFactory has not
     * been set by then.
     */
    internal val viewModel by viewModels<ViewingProposalsViewModel> { viewModelFactory!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(resultList1EntryUuid) {
            if (isNotNullOrBlank()) {
                viewModel.setQuery(this)
                lifecycleScope.launch { this@AppointmentAcceptBottomSheetFragment.appointmentAcceptLoadJob() }
                viewModel.loadViewingProposals()
            } else {
                "[AppointmentAcceptBottomSheet] required conversationId is blank -> dismiss BottomSheet".logWarning()
                // Dismiss only once the fragment has reached the RESUMED state
                lifecycleScope.launch {
                    // withResumed suspends until the RESUMED state, so dismiss runs later rather
                    // than directly inside onCreate.
                    withResumed {
                        dismiss()
                    }
                }
            }
        }

    }
}
