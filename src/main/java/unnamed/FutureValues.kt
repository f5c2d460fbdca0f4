package unnamed

import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future

/** The value of a future that is done (Guava's Futures.getDone: a failure comes as ExecutionException). */
object FutureValues {
    fun <T> getDoneValue(future: Future<T>): T = Futures.getDone(future)
}

/** The listener that resumes a continuation with a future's outcome once it completes. */
typealias FutureCompletionRunnable<T> = FutureContinuationResumer<T>
