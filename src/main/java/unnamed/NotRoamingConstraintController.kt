/*
 * Work constraint controller for the not-roaming network requirement. A work spec is handled here
 * only when its required network type is NOT_ROAMING. isConnectionSatisfied returns true when that
 * requirement is unmet, that is, when the network is disconnected or roaming.
 */
package unnamed

import android.os.Build

internal class NotRoamingConstraintController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    private val constraintId = 7

    override fun getConstraintId(): Int {
        return constraintId
    }

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConnectionSatisfied(value: NetworkState): Boolean {
        // From API 24, a connected but roaming network returns true, and connected and not roaming
        // returns false.
        if (Build.VERSION.SDK_INT >= 24) {
            return !(value.isConnected() && value.isNotRoaming())
        } else {
            // Below API 24 roaming is ignored, so only a lost connection returns true.
            Logger3.get()
                .log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.")
            return !value.isConnected()
        }
    }

    companion object {
        private val TAG: String = Logger3.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
