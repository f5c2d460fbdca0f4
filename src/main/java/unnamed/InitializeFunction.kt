package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.internal.FunctionReferenceImpl

/** The same function reference under its other name. */
typealias HomeBusinessModule = InitializeFunction

/**
 * The reference to StartupViewModel.clear (TrackingEventsStateHolder's clear): invoke requires the
 * receiver to be a StartupViewModel, otherwise the cast throws.
 */
class InitializeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        val viewModel = receiver as StartupViewModel
        // This throws IllegalArgumentException if the application is not set yet.
        val application = requireNotNull(ApplicationHolder.application)

        (application as CoreServicesProvider)
            .services().pluginSharedPreferencesRepository.latestTrackingEventsJson = JsonProvider.primary.encodeToString(ListSerializer(TrackingEvent.serializer()), emptyList())

        // The job is built on the IO dispatcher, off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The job reloads the (now cleared) events into viewModel.listModels and the dialog's state.
            LoadCompareItemsJob(viewModel).loadItems()
        }
    }
}
