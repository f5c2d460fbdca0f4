package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of a platform text input session: it runs in the [view]'s input scope, and [emit]
 * starts an input method session for the given connection factory; it returns only by
 * cancellation.
 */
interface ScopedCollector : CoroutineScope {
    fun view(): View

    suspend fun emit(value: InputConnectionFactory): Nothing
}

/** The text input session's scope under the name the interceptor chain uses. */
typealias SessionHandler = ScopedCollector
