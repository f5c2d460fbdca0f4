package unnamed

import android.app.job.JobInfo
import android.net.NetworkRequest
import androidx.annotation.RequiresApi

/** Sets the network a scheduled job needs (API 28 and later; null clears it). */
@RequiresApi(28)
fun setRequiredNetwork(builder: JobInfo.Builder, network: NetworkRequest?) {
    builder.setRequiredNetwork(network)
}
