/*
 * Shows a full-screen, dimmed bottom sheet for cancelling a viewing appointment, driven by an
 * injected view model factory. The appointment id comes from the fragment arguments and is handed
 * to the view model in onCreate. Once the compose view exists, the sheet dismisses itself if the
 * id is missing, then collects view model events. Each event closes both this sheet and its host
 * sheet, after showing an error message on failure.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.BuildFlags
import unnamed.ContentScreen
import unnamed.CorePluginMessages
import unnamed.EventsViewModel
import unnamed.EventsViewState
import unnamed.FragmentArgumentProperty
import unnamed.Log2
import unnamed.ViewModelFactory
import unnamed.collectWith
import unnamed.dismissHostSheet
import unnamed.getStringRes

internal class AppointmentCancelBottomSheet : BaseBottomSheetFragment() {
    
    private val content = @Composable {
        ContentScreen.Content(viewModel.state.value)
        // The sheet cannot be swiped away while a typed reason would be lost.
        hiddenState.value = viewModel.state.value.textFieldState.text.value.isNotEmpty()
    }
    
    override val shouldInjectDependencies = true

    override val dimBackground = true
    
    override val fullScreen = true
    
    override fun createContent(): @Composable ColumnScope.() -> Unit {
        return { content() }
    }
    
    @Inject
    lateinit var config: ViewModelFactory
    
    /**
     * The factory lambda reads the lateinit config, so the view model must not be accessed before
     * injection has set it.
     */
    private val viewModel by viewModels<EventsViewModel> { config }
    
    internal var viewingAppointmentId by FragmentArgumentProperty<String?>(null)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id is passed on as an empty string here; the sheet is only closed for it
        // later, in onComposeViewCreated.
        viewModel.setSelectedValue(viewingAppointmentId.orEmpty())
    }
    
    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        if (viewingAppointmentId.isNullOrEmpty()) {
            if (BuildFlags.DEBUG) {
                Log2.logWarning("[craftsmen]viewingAppointmentId is null or empty -> dismiss()")
            }
            dismiss()
        }
        
        lifecycleScope.launch {
            viewModel.events.collectWith { event ->
                event.onFailure { error ->
                    val errorText =
                        (error as? ApiErrorException)?.errorBody?.title
                            ?: getStringRes(R.string.craftsmen_common_error_unknown)
                    CorePluginMessages.showText(errorText)
                }
                
                // Dismissal waits until the fragment is resumed, so an event that arrives in the
                // background closes the sheets on return.
                withResumed {
                    dismissHostSheet()
                    dismiss()
                }
            }
        }
    }
}

/** The cancel screen of the view model's state: its reason input ([EventsViewState.input]). */
@Composable
private fun ContentScreen.Content(state: EventsViewState) = Content(state.input)
