/*
 * Records a dispatch result while holding the lock on lockHolder.generator: an enabled result
 * updates the request's entry, and any other result removes it.
 */
package unnamed

class SynchronizedDispatchLambda(
    val lockHolder: LockHolder,
    val request: DispatchRequest
) : (DispatchResult) -> Unit {
    override fun invoke(result: DispatchResult) {
        synchronized(lockHolder.generator) {
            if (result.isEnabled()) {
                lockHolder.requests.update(request, result)
            } else {
                lockHolder.requests.remove(request)
            }
        }
    }
}
