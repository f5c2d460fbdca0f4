/*
 * Collects home services into the shared value only while the activity is resumed, restarting each
 * time it resumes. collect suspends until the activity is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.quarevio.askcharlie.MainActivity

class ResumedCollector(
    private val activity: MainActivity,
    private val flow: MutableValue<FeatureArea?>,
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(LaunchingCollector(flow)) {
                start()
            }
        }
    }
}
