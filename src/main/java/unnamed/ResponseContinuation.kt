/*
 * Continuation for TokenAuthenticator.refreshToken. On resume it stores the result, flags label,
 * and calls refreshToken again with itself as the continuation, so the call picks up from the
 * saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.Response

class ResponseContinuation(val authenticator: TokenAuthenticator, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var owner: TokenAuthenticator? = null
    var response: Response? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the low bits of label are kept.
        label = label or Integer.MIN_VALUE
        return authenticator.refreshToken(null, this)
    }
}
