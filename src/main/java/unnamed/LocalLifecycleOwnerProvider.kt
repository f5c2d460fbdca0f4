package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The composition's LifecycleOwner local (lifecycle-runtime-compose's LocalLifecycleOwner), as PermissionLifecycleEffect reads it. */
object LocalLifecycleOwnerProvider {
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
