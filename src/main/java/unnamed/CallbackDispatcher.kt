package unnamed

import androidx.lifecycle.LifecycleOwner

// The activity's back-press dispatcher (BaseActivity.onBackPressedDispatcher).
typealias CallbackDispatcher = androidx.activity.OnBackPressedDispatcher

/**
 * Adds [callback] bound to [owner]'s lifecycle, or for good when there is no owner.
 */
fun CallbackDispatcher.addCallback(owner: LifecycleOwner?, callback: OnBackCallback) {
    if (owner == null) addCallback(callback) else addCallback(owner, callback)
}
