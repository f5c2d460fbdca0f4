/*
 * Resumes InAppUpdateService.startImmediateUpdate after it suspends, saving the delivered value in
 * result and flagging resumeState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    val owner: InAppUpdateService,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resumeState: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Keep the raw result object, as the resumed function reads it unboxed
        result = `$result`.value;
        // The sign bit is or-ed into resumeState, keeping its lower bits, before
        // startImmediateUpdate is re-entered with a null argument and this continuation.
        resumeState = resumeState or Integer.MIN_VALUE;
        return owner.startImmediateUpdate(null, this);
    }

}
