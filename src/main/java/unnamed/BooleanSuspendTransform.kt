/*
 * Suspending function that ignores its Boolean argument and returns the loader's load() result.
 */
package unnamed

internal val BooleanSuspendTransform: suspend (Loader2<*>, Boolean) -> Any? = { flow, _ -> flow.load() }
