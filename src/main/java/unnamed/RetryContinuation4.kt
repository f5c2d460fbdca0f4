/*
 * Continuation that, when resumed, stores the result, sets the top bit of signState, and calls
 * loadCraftsmenService again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation4(
    private val outer: CraftsmenServiceInfoViewModel,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var ownerA: CraftsmenServiceInfoViewModel? = null
    var ownerB: BannerSettingsBody? = null
    var result: Any? = null
    var signState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so 1 becomes
        // -2147483647.
        this.signState = this.signState or Int.MIN_VALUE
        return outer.loadCraftsmenService(null, this)
    }
}
