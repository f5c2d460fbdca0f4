package unnamed

import kotlin.coroutines.Continuation

/** The continuation of QuickActionDao.request, the compiled form of a suspend call run in a Room transaction. */
typealias TransactionContinuation = Continuation<Any?>
