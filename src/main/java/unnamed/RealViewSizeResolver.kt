/*
 * Resolves the view's size. A non-null result from Av4.b is returned without suspending. Otherwise
 * it suspends, with a pre-draw listener that is handed the continuation.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

internal data class RealViewSizeResolver<T : View>(
    val view: T,
    val subtractPadding: Boolean,
) : Dv4<T> {

    override fun i(): T = view

    override suspend fun b(): Size {
        // Fast path: the view is already measured.
        Av4.b(this)?.let { return it }

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawContinuationListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // The cancellation handler receives the same observer and listener instance that were
            // registered.
            continuation.invokeOnCancellation(
                PreDrawCancellationHandler(
                    resolver = this,
                    viewTreeObserver = viewTreeObserver,
                    preDrawListener = preDrawListener,
                ),
            )
        }
    }
}
