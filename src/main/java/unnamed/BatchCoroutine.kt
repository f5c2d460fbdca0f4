package unnamed

import kotlin.coroutines.Continuation

/** The continuation of the DAO's lowered requestBatch, as ModifiedQuoteDaoImpl hands it on to Room (see [StoreKeyCoroutine]). */
interface BatchCoroutine : Continuation<Any?>

/** The entity that requestBatch saves: the current modified quote (ModifiedQuoteDaoImpl.requestBatch). */
typealias BatchRequest = ModifiedQuote
