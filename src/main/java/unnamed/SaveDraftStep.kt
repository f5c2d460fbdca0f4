package unnamed

import kotlin.coroutines.Continuation

/**
 * The continuation that the quote draft DAO's save ([SessionGateway.send], the compiled form of a
 * suspending insert) runs in: the Java DAO reads its context for Room's transaction dispatcher.
 */
interface SaveDraftStep : Continuation<Any?>
