package unnamed

import kotlinx.coroutines.Job

/** When the filter search's load [job] ends, the view model stops holding it as its running filter job (unless a newer one took its place). */
class ReloadCompletionHandler(
    private val job: Job,
    private val viewModel: InboxViewModel2,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (viewModel.runningFilterJob === job) {
            viewModel.runningFilterJob = null
        }
    }
}
