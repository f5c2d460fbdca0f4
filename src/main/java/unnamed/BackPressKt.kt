package unnamed

import kotlinx.coroutines.Deferred
import androidx.lifecycle.LifecycleOwner

/**
 * Registers [onBackPressed] on this dispatcher as an enabled callback bound to [owner].
 */
fun CallbackDispatcher.addBackPressCallback(
    owner: LifecycleOwner?,
    onBackPressed: (ActionTrigger) -> Unit
) {
    addCallback(owner, ActionTrigger(onPress = onBackPressed, backPress = true))
}

/**
 * An empty list returns an empty result at once, without building an AwaitAll.
 */
suspend fun awaitAll(deferreds: ArrayList<Deferred<*>>): List<Any?> {
    if (deferreds.isEmpty()) return emptyList()
    return AwaitAll(deferreds.toTypedArray()).await()
}
