/*
 * Suspending extension that passes the holder to the handler's handle method.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectSuspend(handler: SelectionHandler, holder: DelegatingHolder) {
    handler.handle(holder)
}
