/*
 * Ties one registry key's result callback to a lifecycle. On start it registers the callback with
 * its contract and delivers any stored result. On stop it removes the callback, and on destroy it
 * unregisters the key. Other events are ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RegistryLifecycleObserver(
    val registry: ResultRegistry,
    val key: String,
    val callback: ResultCallback<Any?>,
    val contract: ResultContract<Any?, Any?>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activityResultRegistry: ResultRegistry = registry
        val str: String = key
        val map = activityResultRegistry.parsedResults
        if (Lifecycle.Event.ON_START == event) {
            activityResultRegistry.callbacks[str] = ResultRegistry.CallbackEntry(callback, contract)
            // A stored result is removed before the callback runs, so it is delivered only once.
            if (map.containsKey(str)) {
                val obj = map[str]
                map.remove(str)
                callback.onResult(obj)
            }
            val bundle = activityResultRegistry.pendingResults
            // A raw pending record is parsed through the contract, using its data and result code,
            // before delivery. This check also runs when a parsed result was already delivered.
            val result = BundleHelper.getParcelable(str, bundle) as ResultRecord?
            if (result != null) {
                bundle.remove(str)
                callback.onResult(contract.parseResult(result.data, result.resultCode))
                return
            }
            return
        }
        if (Lifecycle.Event.ON_STOP == event) {
            activityResultRegistry.callbacks.remove(str)
            return
        }
        if (Lifecycle.Event.ON_DESTROY == event) {
            activityResultRegistry.unregister(str)
            return
        }
    }
}
