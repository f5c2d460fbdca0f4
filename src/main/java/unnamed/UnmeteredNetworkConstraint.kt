/*
 * WorkManager constraint controller for work that needs an unmetered network. It applies to specs
 * requiring UNMETERED, or TEMPORARILY_UNMETERED from Android R on. It holds that work back while
 * the tracked network is disconnected or metered.
 */
package unnamed

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class UnmeteredNetworkConstraint(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val reason = 7

    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType
        .let { type ->
            type == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED)
        }

    override fun isConstrained(value: NetworkState): Boolean =
        !value.isConnected || value.isMetered
}
