package unnamed

import kotlin.coroutines.Continuation

/** Shared empty array of continuations. */
internal object EmptyContinuations {
    @JvmField
    val empty = arrayOf<Continuation<Unit>>()
}
