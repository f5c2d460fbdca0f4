/*
 * Passes coroutine context and view through to the wrapped source. emit gives
 * latestValue.loadValue the SessionInitializer, with an InterceptorCollector built from owner,
 * value and source.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class ViewScopedCollector(
    private val source: ScopedCollector,
    private val latestValue: AtomicReference<Any?>,
    private val owner: OwnerFrameRunner,
) : ScopedCollector {

    override val coroutineContext: CoroutineContext get() = source.coroutineContext

    override fun view(): View {
        return source.view()
    }

    /**
     * Declared Nothing, so emit can only suspend or throw and never returns normally to its
     * caller.
     */
    override suspend fun emit(value: InputConnectionFactory): Nothing {
        latestValue.loadValue(SessionInitializer) {
            InterceptorCollector(owner, value, source)
        }
    }
}
