/*
 * Launches an activity-result request through a registry by key: it looks up the registered
 * request code, marks the key as launched, then dispatches; unregister releases the key.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultRegistry

class ActivityLauncher(
    val registry: ActivityResultRegistry,
    val key: String,
    val contract: ActivityResultContract<Any?, Any?>
) : ResultCallback4<Any?>() {
    override fun onResult(i: Any?) {
        // A key with no request code in the registry throws here, before any launched mark is
        // added.
        val requestCode = registry.keyToCode[key]
            ?: throw IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with " +
                    "contract $contract and input $i. You must ensure the " +
                    "ActivityResultLauncher is registered before calling launch()."
            )

        registry.launchedKeys.add(key)
        try {
            registry.dispatch(requestCode, contract, i)
        } catch (e: Exception) {
            // Drop the launched mark when dispatch fails, so the key is not left recorded as
            // launched, then rethrow.
            registry.launchedKeys.remove(key)
            throw e
        }
    }

    fun unregister() {
        registry.release(key)
    }
}
