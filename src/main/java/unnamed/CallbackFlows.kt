package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Callback flows over the tree's producers (kotlinx.coroutines' callbackFlow). */
object CallbackFlows {
    /** The observed preference's values: the observer sends into the flow's channel until the collector stops. */
    fun createCallbackFlow(observer: PreferencesObserver): Flow<String> = callbackFlow { observer(this) }
}
