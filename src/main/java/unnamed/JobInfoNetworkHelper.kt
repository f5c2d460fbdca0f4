/*
 * Static entry point that passes a job builder and an optional network request to
 * setRequiredNetwork.
 */
package unnamed

import android.app.job.JobInfo
import android.net.NetworkRequest

object JobInfoNetworkHelper {
    @JvmStatic
    fun applyNetwork(builder : JobInfo.Builder, network : NetworkRequest?) {
        setRequiredNetwork(builder, network)
    }
}
