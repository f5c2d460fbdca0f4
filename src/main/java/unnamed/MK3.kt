@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx-coroutines' SharedFlowKt under its lost name. */
object MK3 {
    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in its compiled `$default`
     * form: a bit set in [defaults] leaves that parameter at its default (0, 0, SUSPEND).
     */
    @JvmStatic
    fun <T> b(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow? = null,
        defaults: Int = 7,
    ): MutableSharedFlow<T> = MutableSharedFlow(
        if (defaults and 1 != 0) 0 else replay,
        if (defaults and 2 != 0) 0 else extraBufferCapacity,
        if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
    )
}
