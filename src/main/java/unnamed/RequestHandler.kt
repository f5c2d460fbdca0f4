/*
 * Handles one Coil network request. The caller passes the Continuation and a suspending HTTP
 * status check explicitly and gets back an untyped result.
 */
package unnamed

import coil3.network.NetworkRequest as OutgoingRequest
import coil3.network.NetworkResponse
import kotlin.coroutines.Continuation

interface RequestHandler {
    fun handle(request: OutgoingRequest, checkHttpStatus: suspend (NetworkResponse) -> Any?, continuation: Continuation<Any?>): Any
}
