/*
 * Removes its queue entry from the owner's requests for any cause, including null.
 */
package unnamed

internal class StopWorkOnFailure(val owner: RequestRegistry, val callback: RequestQueue.Entry) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.requests.remove(callback)
    }
}
