/*
 * Saves the activity result registry's state into a Bundle: request codes and their keys go in as
 * two lists, followed by the launched keys and a copy of the pending results.
 */
package unnamed

import android.os.Bundle

class ActivityResultStateProvider(private val activity: MessengerState) : StateRegistry.StateProvider {
    override fun saveState(): Bundle {
        val bundle = Bundle()
        // Codes and keys come from the same map, so position i in both lists describes one
        // registration.
        val launchedKeys = ArrayList(activity.resultRegistry.keyToRequestCode.values)
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", launchedKeys)
        val registeredKeys = ArrayList(activity.resultRegistry.keyToRequestCode.keys)
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", registeredKeys)
        val launchedKeysSet = ArrayList(activity.resultRegistry.launchedKeys)
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", launchedKeysSet)
        val pendingResults = Bundle(activity.resultRegistry.pendingResults)
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", pendingResults)
        return bundle
    }
}
