/*
 * A () -> Boolean callback that checks whether the view model has a stored video id. Only then
 * does it launch the job imported as DrainStackJob in the given scope, passing the view model and
 * null. The result reports whether that launch took place.
 */
package unnamed

// The pager's back-scroll job under the name this file launches it by (DrainStackJob is another class).
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PagerBackScrollJob as DrainStackJob

class RetryLaunchLambda : () -> Boolean {
    val viewModel : AddVideoViewModel
    val scope : CoroutineScope

    constructor(viewModel : AddVideoViewModel, scope : CoroutineScope){
        this.viewModel = viewModel
        this.scope = scope
    }

    override operator fun invoke(): Boolean {
            var z: Boolean = false
            var isVideoIdStored : Boolean
            var viewModel : AddVideoViewModel = this.viewModel
            isVideoIdStored = viewModel.hasStoredVideoId()
            if (isVideoIdStored){
                z = true
                // launch returns without waiting for the job, so true means the job was started,
                // not that it finished.
                scope.launch(block = DrainStackJob(viewModel, null))
            }
            return z
    }
}
