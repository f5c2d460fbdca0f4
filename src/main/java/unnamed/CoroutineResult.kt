@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.unboxState

/**
 * kotlinx.coroutines' job completion states, as the undispatched timeout start reads tryComplete's answer: [WAITING]
 * while children still run, and [unwrap] for the final state (the value, with an incomplete state's box taken off).
 */
object CoroutineResult {
    @JvmField
    val WAITING: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    @JvmStatic
    fun unwrap(state: Any?): Any? = state.unboxState()
}
