package unnamed

import kotlin.coroutines.Continuation

/** Loading of a conversation's quick actions through QuickActionDao. */
object QuickActionsLoader {
    /** The continuation of QuickActionDao.getConfig and sendBatch, called in their compiled form. */
    interface LoadContinuation : Continuation<Any?>
}
