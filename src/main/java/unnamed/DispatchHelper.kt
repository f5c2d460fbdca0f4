package unnamed

import kotlin.coroutines.coroutineContext

object DispatchHelper {

    suspend fun dispatchOrRun(action: Function1<*, *>): Any? {
        val policy = coroutineContext[Mx1.a]
        // Without an Mx1.a element in the context, the action is passed to ag2 instead.
        if (policy == null) {
            return ag2.a(coroutineContext).D(action)
        }
        Ox1(action, null)
        return policy.x0()
    }
}
