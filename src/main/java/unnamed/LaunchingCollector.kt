/*
 * Launches a coroutine in the receiving scope that collects home services into the shared value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchingCollector(private val flow: MutableValue<FeatureArea?>) {
    fun CoroutineScope.start() {
        launch {
            ServicesFlowCollector(flow).collect()
        }
    }
}
