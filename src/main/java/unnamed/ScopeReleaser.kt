package unnamed

import kotlinx.coroutines.Job

/** Ends a view's coroutine scope once the view leaves its window (AttachStateListener): the job is cancelled. */
object ScopeReleaser {
    fun release(scope: Job) {
        scope.cancel(null)
    }
}
