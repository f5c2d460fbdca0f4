package unnamed

import kotlin.coroutines.CoroutineContext

// state returned when a context holds no thread context elements
@JvmField
val NO_THREAD_ELEMENTS = TaggedString("NO_THREAD_ELEMENTS")

val countAll = CountThreadElements()
val updateOldState = FindThreadElement()
val updateState = UpdateThreadState()

fun restoreThreadContext(cn: CoroutineContext, oldState: Any?) {
    // When no thread elements were updated, there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return

    if (oldState is ThreadState) {
        oldState.restore(cn)
    } else {
        // For a single element, oldState is that element's own saved value, so the element is
        // found and restored directly.
        val o = cn.fold(null, updateOldState)
        (o as ThreadContextElement<Any?>).restoreThreadContext(oldState)
    }
}

fun threadContextElements(cn: CoroutineContext): Any = cn.fold(0, countAll)!!

fun updateHostState(cn: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the elements are counted first. A count of 0 maps to
    // NO_THREAD_ELEMENTS, any other count builds a ThreadState, and a non-Int value is treated as
    // the single element.
    val state = oldState ?: threadContextElements(cn)
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> cn.fold(ThreadState(state, cn), updateState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(cn)
    }
}
