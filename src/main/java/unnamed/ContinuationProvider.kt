/*
 * Contract pairing a Boolean tryAcquire with a release returning nullable continuations.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ContinuationProvider<F> {

    abstract fun tryAcquire(grouping: ContinuationOwner): Boolean

    abstract fun release(grouping: ContinuationOwner): Array<Continuation<*>?>
}
