/*
 * Shows the appointment details of a conversation whose id comes from the fragment arguments,
 * rendering the ChatViewModel's current state. In onCreate, a non-empty id launches
 * LoadDetailsAction in the lifecycle scope and then asks the view model to load that conversation.
 * Without an id, the sheet waits until it is resumed and then dismisses itself.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.appointment.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppointmentDetails
import unnamed.ChatViewModel
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.LoadDetailsAction
import unnamed.ModifierTransform
import unnamed.isNotNullOrEmpty

/**
 * BottomSheet showing the appointment details of a conversation
 */
class AppointmentDetailsBottomSheet : BaseBottomSheetFragment() {

    @Inject
    internal lateinit var settings: CraftsmenViewModelFactory

    /** [settings], the view model factory, under the name the compiled factory lambda reads. */
    internal val viewModelFactory: CraftsmenViewModelFactory get() = settings

    /**
     * Conversation id
     */
    internal var conversationId: String? by FragmentArgumentDelegate<String?>(null)

    private val viewModel by viewModels<ChatViewModel> { settings }

    override val shouldInjectDependencies: Boolean = true

    override fun isDraggable(): Boolean = true

    /**
     * Reads the view model state's current value each time this lambda composes.
     */
    private val content: @Composable ModifierTransform.() -> Unit = {
        AppointmentDetails(viewModel.state.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val conversationId = conversationId
        if (conversationId.isNotNullOrEmpty()) {
            // LoadDetailsAction, built from this fragment and null, is the coroutine block. It is
            // launched before loadConversation is called.
            lifecycleScope.launch(block = LoadDetailsAction(this, null))

            // Load appointment details
            viewModel.loadConversation(conversationId)
        } else {
            // No conversation id: dismiss the sheet once it is resumed
            lifecycleScope.launch {
                // withResumed suspends until the lifecycle reaches RESUMED. If the fragment is
                // destroyed first, the lifecycle scope is cancelled and dismiss is not called.
                lifecycle.withResumed {
                    dismiss()
                }
            }
        }
    }

    override fun createContent(): @Composable ModifierTransform.() -> Unit {
        return content
    }
}
