/*
 * Handles work whose constraints carry a network request. isBlocked is true exactly when one is
 * set. accepts throws for such work and returns false for all other work. resolve wraps the
 * constraints, with this controller, in a ResolveNetworkRequest flow.
 */
package unnamed

import android.net.ConnectivityManager

internal class NetworkRequestController(val connManager: ConnectivityManager) :
    ConditionChecker {

    val createdAt: Long = SETTLE_DELAY_MS

    override fun accepts(workSpec: WorkSpec): Boolean {
        check(!isBlocked(workSpec)) {
            "isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. " +
                    "isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported"
        }
        return false
    }

    override fun resolve(constraints: Constraints) =
        ProducerFlows.create(ResolveNetworkRequest(constraints, this, null))

    override fun isBlocked(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.networkRequest != null
    }
}
