package unnamed

import androidx.compose.material3.SheetState as Repository

class ProcessingCoroutine(
    private val repository: Repository,
) : suspend (WorkScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(repository: Repository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    /**
     * Each run performs one suspending repository refresh. A failure propagates to whoever
     * launched it.
     */
    override suspend fun invoke(scope: WorkScope) {
        repository.refresh()
    }
}

/** The sheet's hide under its lost name (ExpandBottomSheetAction: hide, then dismiss once done). */
private suspend fun Repository.refresh() = hide()
