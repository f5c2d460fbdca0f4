@file:Suppress("ClassName")

package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Task.await (kotlinx-coroutines-play-services' TasksKt) under its lost name: suspends until the
 * Play task completes, then returns its result or throws its exception (a cancelled task cancels
 * the caller).
 */
object Y24 {
    suspend fun <T> a(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener { completed ->
            val exception = completed.exception
            when {
                exception != null -> continuation.resumeWithException(exception)
                completed.isCanceled -> continuation.cancel()
                else -> continuation.resume(completed.result)
            }
        }
    }
}
