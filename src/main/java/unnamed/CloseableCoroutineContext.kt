/*
 * An abstract coroutine dispatcher that is also Closeable. Looking up its companion key in a
 * context returns the dispatcher only when it is of this closeable kind, and null otherwise.
 */
package unnamed

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

abstract class CloseableCoroutineContext : BaseDispatcher(), Closeable {
    @ExperimentalStdlibApi
    companion object Key : AbstractCoroutineContextKey<BaseDispatcher, CloseableCoroutineContext>(
        BaseDispatcher.Key,
        { it as? CloseableCoroutineContext },
    )
}
