package unnamed

import kotlin.coroutines.CoroutineContext

/** Installs the thread-context elements of [context] on the current thread; the old state, for restoring. */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
    ThreadContextUtils.updateThreadContext(context, countOrElement)
