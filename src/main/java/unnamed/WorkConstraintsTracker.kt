package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

/**
 * Checks work specs against the constraint controllers and tracks their combined constraint state
 */

internal class WorkConstraintsTracker(
    trackers: ConstraintTrackers
) {

    /**
     * listOfNotNull drops the request controller below API level P, so that check never applies on
     * older devices.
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
        // Each controller whose accepts returns true is counted as unmet for this spec.
        val unmetControllers = controllers.filter { it.accepts(workSpec) }

        if (unmetControllers.isNotEmpty()) {
            Logger3.get().debug(
                TAG,
                "Work ${workSpec.id} constrained by ${unmetControllers.joinToString { it.javaClass.simpleName }}"
            )
        }

        // True only when no controller matched, including when the list of controllers is empty.
        return unmetControllers.isEmpty()
    }

    /**
     * Combines the constraint flows of all controllers that apply to [spec].
     */
    fun trackConstraints(spec: WorkSpec): Flow3<ConstraintState> {
        // Only controllers reporting the spec as blocked are combined, so the others never affect
        // the combined state.
        val constraintControllers = controllers.filter { it.isBlocked(spec) }
        val trackerFlows =
            constraintControllers.map { controller -> controller.resolve(spec.constraints) }.toTypedArray()

        val groupFlow = CombinedStateFlow(flows = trackerFlows)

        // Collectors share one upstream combination instead of each starting their own.
        return groupFlow.toSharedFlow()
    }
}
