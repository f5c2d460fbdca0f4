package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The owner's lifecycle under the name the sheet-opening link handlers read it by
 * (ViewingAppointmentCancelAction, AppointmentCancelLink: `activity.lifecycleRegistry.currentState`).
 * androidx's ComponentActivity keeps its registry private, so this reads the public [lifecycle],
 * which is that registry.
 */
val LifecycleOwner.lifecycleRegistry: Lifecycle
    get() = lifecycle
