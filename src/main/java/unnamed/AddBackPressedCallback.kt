package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Adds an enabled back callback to [dispatcher] that runs [onBackPressed] while [owner] is at least
 * started (androidx.activity's OnBackPressedDispatcher.addCallback).
 */
fun addBackPressedCallback(
    dispatcher: OnBackPressedDispatcher,
    owner: LifecycleOwner?,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback = dispatcher.addCallback(owner, onBackPressed = onBackPressed)
