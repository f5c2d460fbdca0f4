package de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.Log2
import unnamed.ReviewRequestScreen
import unnamed.ViewModelFactory
import unnamed.ViewingProposalViewModel
import unnamed.isNotNullOrBlank

internal class AppointmentAcceptBottomSheet : BaseBottomSheetFragment() {
    
    /**
     * The lambda reads viewModel only when it is composed, so the lazily created view model is
     * first touched after config has been injected.
     */
    private val content = @Composable {
        ReviewRequestScreen(viewModel.proposalState)
    }
    
    /** Injected through the plugin's injector in onAttach (its [config]), as the other appointment sheets are. */
    override val shouldInjectDependencies = true

    override val dimBackground = true
    
    override val fullScreen = true
    
    override fun createContent(): @Composable ColumnScope.() -> Unit {
        return { content() }
    }
    
    @Inject
    lateinit var config: ViewModelFactory

    /** [config], the injected view model factory, under the name the factory lambda reads. */
    val viewModelFactory: ViewModelFactory get() = config
    
    internal val viewModel by viewModels<ViewingProposalViewModel> { config }
    
    internal var viewingAppointmentId by BundleArgumentProperty<String>(null)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once into a local, so the blank check and the id handed to the view model come from
        // the same value.
        val appointmentId = viewingAppointmentId
        if (appointmentId.isNotNullOrBlank()) {
            viewModel.proposalId = appointmentId
            lifecycleScope.launch {
                viewModel.loadViewingAppointmentProposals()
            }
            viewModel.loadViewingAppointmentProposals()
        } else {
            if (BuildFlags.DEBUG) {
                Log2.logWarning("[craftsmen][AppointmentAcceptBottomSheet] required conversationId is blank -> dismiss BottomSheet")
            }
            // Without an appointment id there is nothing to show; close as soon as the sheet is resumed
            lifecycleScope.launch {
                // withResumed holds the dismiss back until the sheet reaches RESUMED, rather than
                // calling it during onCreate.
                withResumed {
                    dismiss()
                }
            }
        }
    }
    
}
