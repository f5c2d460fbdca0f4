package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Shows the permission request content for the given permissions.
 * Nothing is shown while the list is empty.
 */
@Composable
fun RequestPermissions(
    permissions: ArrayList<String>,
) {
    if (permissions.isEmpty()) {
        // No missing permissions, nothing to do here.
        return
    }

    val pageCount = remember(permissions) { PermissionCountProvider(permissions, 0) }
    val pageState = rememberPermissionPageState(0, pageCount)
    // Keyed on nothing, so this state keeps its first pageState and permissions even if the list
    // later changes.
    val permissionsState = remember { PermissionsState(pageState, permissions, 0) }

    // Walk the context wrappers up to the hosting activity
    var context: Context = LocalContext.current
    // Ends at the first Activity in the baseContext chain; reaching a non-wrapper context first
    // throws.
    while (true) {
        if (context !is ContextWrapper) {
            throw IllegalStateException("Permissions should be called in the context of an Activity")
        }
        if (context is Activity) {
            break
        }
        context = context.baseContext
    }
    val activity = context as Activity

    // Create a launcher for the permission request
    val permissionsLauncher =
        rememberLauncherForActivityResult(
            PermissionsContract(0),
            remember(permissionsState) { PermissionsResultHandler(permissionsState, 0) },
        )

    // Reassigned on every recomposition; the remembered action is rebuilt only when activity,
    // permissions or launcher change.
    permissionsState.requestPermissions =
        remember(activity, permissions, permissionsLauncher) {
            PermissionsRequestAction(activity, permissionsLauncher, permissions)
        }
    PermissionsContent(null, null, permissionsState, null, null, 0)
}
