package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** The coroutine context's job element: [Key] is kotlinx's Job key (flowOn refuses a context that carries a job). */
object ContextJob {
    val Key: CoroutineContext.Key<Job> get() = Job
}
