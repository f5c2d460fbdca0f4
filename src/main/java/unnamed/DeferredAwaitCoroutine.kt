/*
 * Suspends until the given flow completes, collecting and discarding every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.collect

private suspend fun DeferredAwaitCoroutine(it: Flow3<Any>) {
	it.collect()
}
