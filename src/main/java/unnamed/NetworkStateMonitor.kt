/*
 * Tracks network availability by combining four flows, each built from NetworkStateFlowBlock with
 * selector 0 to 3, into one shared Boolean flow. The shared flow is created only when
 * hasNetworkPermissions passes at construction; otherwise stateJob stays null.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class NetworkStateMonitor(
    val context: Context,
    scope: CoroutineScope,
) {

    var isRestricted = !hasNetworkPermissions()

    val connectivityFlow = FlowSources.create(NetworkStateFlowBlock(this, 1, null))

    val permissionFlow = FlowSources.create(NetworkStateFlowBlock(this, 0, null))

    val settingsFlow = FlowSources.create(NetworkStateFlowBlock(this, 2, null))

    val linkFlow = FlowSources.create(NetworkStateFlowBlock(this, 3, null))

    var stateJob: SharedFlow<Boolean>? = null

    /**
     * The four flows are declared above init, so they are already set when they are combined here.
     */
    init {
        if (stateJob == null && hasNetworkPermissions()) {
            stateJob = FlowSharing.share(
                FlowCombining.combine(
                    connectivityFlow,
                    permissionFlow,
                    settingsFlow,
                    linkFlow,
                    NetworkStateCombiner(this, null),
                ),
                scope,
                SharingStart.eagerly,
                1,
            )
        }
    }

    fun hasNetworkPermissions(): Boolean {
        // On API levels above 23 the method returns true without checking; at 23 or below it needs
        // CHANGE_NETWORK_STATE granted (a check result of 0) and system-settings write access.
        if (Build.VERSION.SDK_INT > 23) {
            return true
        }
        val granted = PermissionChecks.check(context, "android.permission.CHANGE_NETWORK_STATE") == 0
        // Evaluated regardless of the permission result
        val canWrite = Settings.System.canWrite(context)
        return granted && canWrite
    }
}
