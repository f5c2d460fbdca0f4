/*
 * Keeps a string state in step with the profile image URL of the latest profile icon, collecting
 * only while the lifecycle is resumed. Each emission is debounced by 250 ms, and StateValueUpdater
 * writes its URL into the state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal class ResumedStateCollector2(
    private val lifecycleOwner: LifecycleOwner2,
    private val state: MutableValue<String?>
) {
    // Collect only while the lifecycle is in resumed state.
    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so collect does not return
        // while the owner is alive.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DelayedStateCollector(state).collect()
        }
    }

    private class DelayedStateCollector(private val state: MutableValue<String?>) {
        suspend fun collect() {
            ProfileIconSourceFlow(MoverPlugin.dependencies().profileIconRepository.profileIcons())
                .debounce(250L)
                .collectWith(StateValueUpdater(state)::update)
        }

        private class StateValueUpdater(
            private val state: MutableValue<String?>,
        ) {
            suspend fun update(flowValue: ProfileIcon) {
                state.setValue(flowValue.profileImageUrl)
            }
        }
    }
}
