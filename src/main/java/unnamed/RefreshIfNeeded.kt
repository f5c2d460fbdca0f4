package unnamed

// The pager's back-scroll job, launched here under this name (as RetryLaunchLambda launches it as DrainStackJob).
import unnamed.PagerBackScrollJob as AddVideoRefreshLambda

class RefreshIfNeeded(private val viewModel: AddVideoViewModel, private val scope: CoroutineScope2) : () -> Boolean {
    override fun invoke(): Boolean {
        // Returns true only when a refresh was launched; otherwise nothing starts.
        return if (viewModel.isRefreshNeeded()) {
            ZD.c(scope, null, null, AddVideoRefreshLambda(viewModel, null), 3);
            true
        } else
            false
    }
}
