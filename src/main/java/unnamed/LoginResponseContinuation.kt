@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginResponseContinuation(
    val owner: AuthenticationService,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedOwner: AuthenticationService? = null
    var savedService: AuthenticationService? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the result and runs handleLoginResponse again with this continuation, so it picks up
     * at the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // High bit marks that the call resumes a suspended run.
        label = label or Int.MIN_VALUE
        val outcome = AuthenticationService.handleLoginResponse(owner, null, this)
        // The suspension marker and any other outcome are passed up unchanged; the base
        // continuation wraps the value once.
        return outcome
    }
}
