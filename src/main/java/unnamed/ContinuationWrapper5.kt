/*
 * Continuation state for a suspending ChannelOwner.handle call: the fields keep values across
 * suspension, and invokeSuspend stores the resumed result and calls handle again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationWrapper5(
    val owner2: ChannelOwner<Any?>,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var owner: ChannelOwner<out Any>? = null
    var result: Any? = null
    var next: NextHandler<*>? = null
    var value: Any? = null
    var result2: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 = result
        // The sign bit records that invokeSuspend has run before handle is re-entered.
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner2.handle(null, this)
    }
}
