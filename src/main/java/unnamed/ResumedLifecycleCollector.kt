package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Collects the profile updates while [lifecycleOwner] is RESUMED and writes each
 * profile image url into [state].
 */
class ResumedLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val state: MutableValue<String>,
) {
    /**
     * The block is cancelled when the lifecycle drops below RESUMED and restarted on resume; this
     * call suspends until destruction.
     */
    suspend fun collect() = lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
            // debounce(250) keeps only the last update of a burst within 250 ms.
            EventsPlugin.dependencies().profileSource.profileUpdates()
                .debounce(250)
                .collectWith {
                    state.value = it.profileImageUrl
                }
        }
    }
}
