/*
 * Mirrors store changes into a string state while a lifecycle owner is resumed. Each resume
 * launches a collector that debounces the store's change flow by 250ms and writes each event's
 * value into target. Leaving RESUMED cancels that collection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ResumedStateCollector(
    val owner: LifecycleOwner2, val target: MutableState<String>
) {
    suspend fun collect() {
        // repeatOnLifecycle restarts the block on every return to RESUMED and suspends collect
        // until the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CollectionLauncher(target).appendExpandProjection(this)
        }
    }

    class CollectionLauncher(
        private val coef: MutableState<String>,
    ) {
        fun appendExpandProjection(coroutineScope: CoroutineScope) {
            coroutineScope.launch {
                DebouncedStateCollector(coef).collect()
            }
        }

        class DebouncedStateCollector(
            private val coef: MutableState<String>,
        ) {
            suspend fun collect() {
                val updates =
                    CraftsmenPlugin.instance.component().store
                        .changes().debounce(250L)
                val collector = StateValueCollector(coef)
                // collectLatest cancels an unfinished handler when a newer event arrives, so
                // target ends up with the latest value.
                updates.collectLatest { collector.onEvent(it) }
            }

            class StateValueCollector(
                private val rotation: MutableState<String>,
            ) {
                fun onEvent(event: LifecycleOwner2Event) {
                    rotation.value = event.value
                }
            }
        }
    }
}
