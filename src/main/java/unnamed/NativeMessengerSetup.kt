/*
 * Builds and validates a configuration, stores it and a conversation store in the fragment's view
 * model, then starts observer coroutines and fragment-scoped jobs. All checks run before any state
 * changes, so a failed check leaves the previous setup untouched. Each call first cancels the jobs
 * from an earlier call. View-model observers are tracked per view model in a weak map, and
 * pendingJob and secondaryJob are cancelled and replaced.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Keys are held weakly, so this map does not keep a view model alive.
 */
private val viewModelJobs = WeakHashMap<Any, Job>()

fun NativeMessengerFragment.configure(onConfiguration: NativeMessengerConfiguration.Builder.() -> Unit) {
    // The checks below throw IllegalStateException when conversationId or pluginIdentifier is
    // empty or perspective is NONE.
    NativeMessengerConfiguration.Builder()
        .also(onConfiguration)
        .also { builder ->
            check(builder.configuration.conversationId.isNotEmpty()) { "conversationId is not set" }
            check(builder.configuration.pluginIdentifier.isNotEmpty()) { "pluginIdentifier is not set" }
            check(builder.configuration.perspective != Perspective.NONE) { "perspective is not set" }
            builder.configuration.retrofitMessages()
        }
        .configuration.let { configuration ->
        runCatching {
            // cancel previous jobs if they exist
            pendingJob?.cancel()
        }

        // Exceptions from cancelling are swallowed, so setup always continues.
        runCatching {
            secondaryJob?.cancel()
        }

        viewModel.configuration = configuration
        // Storing the application context keeps the fragment's activity out of the view model;
        // requireContext throws if the fragment is not attached.
        viewModel.context = requireContext().applicationContext
        Logger.get().log("build ${viewModel.configuration.conversationId}", null)

        viewModel.context?.let { ctx ->
            viewModel.conversation = MessengerConversationStore(
                context = ctx,
                pluginIdentifier = viewModel.configuration.pluginIdentifier,
                conversationId = viewModel.configuration.conversationId,
                conversationDeletedDelegate = {
                    viewModel.delegate?.onConversationDeleted(viewModel.configuration.conversationId)
                },
                serviceLocatorProvider = viewModel.configuration.retrofitMessages
            )
        }

        // start the initial state collection
        with(viewModel) {
            // Cancelling the observers from an earlier configure call prevents duplicate
            // collectors on the same view model.
            viewModelJobs.remove(viewModel)?.cancel()
            // Its parent is the scope's Job, so clearing viewModelScope cancels these too, while
            // one failing observer does not cancel its siblings.
            val observers = SupervisorJob(viewModelScope.coroutineContext[Job])
            viewModelJobs[viewModel] = observers
            viewModelScope.launch(observers) { observeSelectedAppointment() }
            viewModelScope.launch(observers) { observeInternetState() }
            viewModelScope.launch(observers) { observeUserState() }
            viewModelScope.launch(observers) { observeSnackBarData() }
            viewModelScope.launch(observers) { observePluginItems() }
            viewModelScope.launch(observers) { ScreenViewModelCollector(viewModel).collect() }

            // Becomes null when there is no conversation or database provider.
            viewModel.chatCallbacks = viewModel.conversation?.database?.provider?.let { provider ->
                MessengerChatCallback(provider.observe(viewModel.configuration.conversationId), viewModel)
            }

            updateState(PageState(false, true), null)

            // The sync joins the same observers job, so the next configure call cancels it along
            // with the rest.
            viewModel.conversation?.let { conversation ->
                viewModelScope.launch(observers) { ChatMessageEventStateMachine(conversation, viewModel).startBackgroundSync() }
            }
        }

        // Runs in lifecycleScope, so it ends with the fragment's lifecycle; clearPreviousMessages
        // completes before the page state publisher starts.
        secondaryJob = lifecycleScope.launch {
            // clear out the older messages of the conversation store
            viewModel.conversation?.clearPreviousMessages()

            // start the page state publisher
            viewModel.pageItemsState.onStart(this)
        }

        // Kept separate from secondaryJob, so download cleanup runs alongside the message work.
        pendingJob = lifecycleScope.launch {
            // cleanup downloads
            cleanUpDownloads()
        }
    }
}
