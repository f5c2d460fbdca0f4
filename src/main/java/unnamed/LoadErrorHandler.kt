package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import kotlinx.coroutines.CoroutineScope

/**
 * Cancellation callback. It ignores the cause and always posts SafeRunnable for the task to the
 * main thread.
 */
internal class LoadErrorHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val task: coil3.request.Disposable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Runs the cleanup on the main thread
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and above has a main executor. Older versions wrap a Handler on the main
            // looper.
            ContextCompatApi.Api28.getMainExecutor(context)
        } else {
            val handler = Handler(context.mainLooper)
            HandlerExecutor(handler)
        }.execute(SafeRunnable(scope, task))
    }
}

/** [SafeRunnable] for coil's request handle (the loader's enqueue result): disposes it, ignoring any failure. */
private fun SafeRunnable(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, task: coil3.request.Disposable): Runnable =
    Runnable { runCatching { task.dispose() } }
