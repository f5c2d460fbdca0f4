package unnamed

import androidx.compose.material3.SheetState as RequestCachePolicy
import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(
    private val repository: RequestCachePolicy
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(repository: RequestCachePolicy, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    /**
     * The scope is unused; reload runs in the caller's coroutine and follows its cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reload()
    }
}

/** The sheet's move to its partially expanded anchor under its lost name (ExpandSheetOnPartialLambda's drag-handle action). */
private suspend fun RequestCachePolicy.reload() = partialExpand()
