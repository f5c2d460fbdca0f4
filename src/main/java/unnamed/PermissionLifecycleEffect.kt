/*
 * Calls permissionState.refresh each time the current owner's lifecycle emits lifecycleEvent,
 * which defaults to ON_RESUME.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun RefreshPermissionOnResume(
    permissionState: NotificationPermissionHandler,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    val lifecycleObserver =
        remember(permissionState) {
            LifecycleEventObserver { _, event ->
                if (event == lifecycleEvent) {
                    permissionState.refresh()
                }
            }
        }
    val lifecycle = localLifecycleOwner.current.lifecycle

    // If the lifecycle or observer changes, onDispose removes the old registration before the new
    // one is added, so only one registration is live.
    DisposableEffect(lifecycle, lifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
}
