package unnamed

import kotlin.coroutines.CoroutineContext

/** The thread-context elements of this context (kotlinx's count or single element). */
internal fun CoroutineContext.countThreadElements(): Any = ThreadContextUtils.countThreadElements(this)
