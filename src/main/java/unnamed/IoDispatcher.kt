/*
 * A dispatcher object that hands both dispatch decisions to Dispatchers.IO, so it can be passed
 * wherever a CoroutineDispatcher is expected. It also exposes Dispatchers.IO under six property
 * names.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The IO dispatcher ([Dispatchers.IO]) under the names that callers read it by. */
object IoDispatcher : CoroutineDispatcher() {
    /**
     * Each getter returns Dispatchers.IO itself, not this object.
     */
    val instance: CoroutineDispatcher get() = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val shared: CoroutineDispatcher get() = Dispatchers.IO
    val IO: CoroutineDispatcher get() = Dispatchers.IO
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val INSTANCE: CoroutineDispatcher get() = Dispatchers.IO

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}
