package unnamed

import android.content.Context
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that ObserveUploadsCoroutine launches for each upload with a worker: it subscribes to
 * that worker's updates, handing on to WorkObserver (the upload's cache key names its entry).
 */
class WorkerUpdatesCoroutine(
    private val context: Context,
    private val uuid: UUID,
    private val viewModel: InstructionJobQueue,
    private val cacheKey: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WorkObserver(context, uuid, viewModel, cacheKey).observe(scope)
    }
}
