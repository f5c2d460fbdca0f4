package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import kotlinx.coroutines.launch

/**
 * The retry button of the failed-unarchive snackbar: runs the same unarchive again, with the same job
 * and notify flag, in the view model's scope.
 */
class RetryAction(
    private val viewModel: JobsViewModel,
    private val job: JobItem,
    private val notify: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.unarchive(job, notify)
        }
    }
}
