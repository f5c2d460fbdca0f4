/*
 * Adapts a coroutine Deferred to a Guava ListenableFuture by completing a CallbackToFutureAdapter
 * completer once the Deferred finishes, whether it ends with a value, a cancellation or a failure.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause ->
            if (cause == null) {
                // A null cause means normal completion, so getCompleted returns the value without
                // throwing.
                completer.set(getCompleted())
            } else if (cause is CancellationException) {
                // Cancellation of the Deferred gives a cancelled future rather than a failed one;
                // any other cause becomes the future's exception.
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        }
        // The resolver's result is used as the future's tag.
        "Deferred.asListenableFuture"
    }
}
