/*
 * Finds a frame clock element in the coroutine context and runs a frame callback through it. When
 * the context has none, it fails at once with an IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

public fun CoroutineContext.requireMonotonicFrameClock(): ScopedElement {
  return this[ScopedElement.ElementKey]
    ?: throw IllegalStateException(
      "A MonotonicFrameClock is not available in this CoroutineContext. Callers should " +
        "supply an appropriate MonotonicFrameClock using " +
        "withContext."
    )
}

/**
 * runScoped returns untyped values. The cast of the frame time to Long is checked, but the cast of
 * the result to R is not.
 */
public suspend fun <R> withMonotonicFrameClock(onFrame: (frameTimeNanos: Long) -> R): R {
  @Suppress("UNCHECKED_CAST")
  return coroutineContext.requireMonotonicFrameClock()
    .runScoped { frameTimeNanos -> onFrame(frameTimeNanos as Long) } as R
}
