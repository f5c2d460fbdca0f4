/*
 * Constraint controller for work that needs a metered network. It applies only to work specs whose
 * required network type is METERED. It reports the constraint as unmet unless the tracked state is
 * both connected and metered. Below API 26 it checks connectivity alone.
 */
package unnamed

import android.os.Build

internal class NetworkMeteredConstraintController(
    tracker: ConstraintTracker<NetworkState>,
) : ConstraintController<NetworkState>(tracker) {
    override fun isWithinConstraints(workSpec: WorkSpec): Boolean =
        workSpec.constraints.requiredNetworkType == NetworkType.METERED

    override val constraintId: Int = 7

    override fun isConstrained(value: NetworkState): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !(value.isConnected && value.isMetered)
        } else {
            // This warning is logged on every check on such devices, not once.
            WorkLogger.get().warning(NetworkMeteredConstraintController.TAG, "Metered network constraint is not supported before API 26, only checking for connected state.")
            !value.isConnected
        }

    companion object {
        private val TAG: String = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
