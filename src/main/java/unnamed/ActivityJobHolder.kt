/*
 * Keeps one NoInternetBannerTask coroutine per attached activity. Attaching cancels any earlier
 * job and launches a new one in the activity's lifecycleScope; detaching cancels the job and drops
 * the activity reference.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ActivityJobHolder : ActivityCallback {

    private var activity: FragmentActivity? by WeakReferenceDelegate<FragmentActivity>()
    var job: Job? = null

    override fun onDetach() {
        job?.cancel()
        activity = null
    }

    override fun onAttach(activity: MainActivity) {
        this.activity = activity
        job?.cancel()
        job = activity.lifecycleScope.launch { NoInternetBannerTask(activity, this@ActivityJobHolder).run() }
    }
}
