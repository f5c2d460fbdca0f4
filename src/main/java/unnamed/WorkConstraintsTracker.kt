/*
 * Builds a fixed list of constraint controllers from the given trackers and checks or observes a
 * work spec against them. areConstraintsMet answers at once from each controller's accepts result.
 * trackConstraints merges the flows of the controllers whose isBlocked returns true into one
 * stream. The extension function collects that stream on a dispatcher and forwards each state to a
 * listener, returning a Job that owns the collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checks work specs against the constraint controllers and tracks their combined constraint state
 */

internal class WorkConstraintsTracker(
    trackers: ConstraintTrackers
) {

    /**
     * List order sets which non-met state the combined flow reports first.
     * NetworkRequestController is built only on API 28 and later; on older versions listOfNotNull
     * drops the null.
     */
    private val controllers: List<ConditionChecker> = listOfNotNull(
        ConstraintRule(
            trackers.batteryNotLowTracker
        ),
        ChargingConstraintController(trackers.chargingTracker),
        ConstraintTracker2(trackers.storageNotLowTracker),
        NetworkConnectedController(trackers.networkStateTracker),
        UnmeteredNetworkConstraint(trackers.networkStateTracker),
        NotRoamingConstraintController(trackers.networkStateTracker),
        NetworkMeteredConstraintController(trackers.networkStateTracker),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) NetworkRequestController(trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) else null

    )

    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        // Returns true only when no controller accepts the spec. For example, if two controllers
        // accept it, both class names are logged and the result is false.
        val unmetControllers = controllers.filter { it.accepts(workSpec) }

        if (unmetControllers.isNotEmpty()) {
            Logger3.get().debug(
                TAG,
                "Work ${workSpec.id} constrained by ${unmetControllers.joinToString { it.javaClass.simpleName }}"
            )
        }

        return unmetControllers.isEmpty()
    }

    /**
     * Combines the constraint flows of all controllers that apply to [spec].
     */
    fun trackConstraints(spec: WorkSpec): Flow3<ConstraintState> {
        val constraintControllers = controllers.filter { it.isBlocked(spec) }
        val trackerFlows =
            constraintControllers.map { controller -> controller.resolve(spec.constraints) }.toTypedArray()

        val groupFlow = CombinedStateFlow(flows = trackerFlows)

        return groupFlow.toSharedFlow()
    }
}

val TAG: String = Logger3.tagWithPrefix("WorkConstraintsTracker")
val SETTLE_DELAY_MS: Long = 1000L

fun WorkConstraintsTracker.trackConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ResultCallback,
): Job {
    // This Job is not a child of any caller scope. Cancelling the returned Job stops the
    // collection, and the listener runs on the given dispatcher.
    val job = Job()
    CoroutineScope(dispatcher + job).launch {
        trackConstraints(spec).collect { state -> listener.onStateChanged(spec, state) }
    }
    return job
}
