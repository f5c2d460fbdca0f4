package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The continuation of [StoreKeyCoroutine], as the DAO's lowered requestText takes it (ModifiedQuoteDaoImpl hands it on to Room). */
interface StoreKeyCoroutine : Continuation<Any?>

/**
 * Forwards key unchanged to currentModifiedQuoteLocalDao.requestText.
 */
internal suspend fun RequestFactory3.StoreKeyCoroutine(key: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        currentModifiedQuoteLocalDao.requestText(key, object : StoreKeyCoroutine, Continuation<Any?> by c {})
    }
}
