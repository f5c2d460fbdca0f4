package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/** The composition local of the current lifecycle owner, as the compiled lessons header reads it. */
object LifecycleLocals {
    val localLifecycle: ProvidableCompositionLocal<LifecycleOwner>
        get() = androidx.compose.ui.platform.LocalLifecycleOwner
}
