/*
 * Pairs a float progress state starting at 0 with an atomic slot for a coroutine Job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.MutableFloatState

internal class ProgressHolder {
    val currentJob: AtomicReference<kotlinx.coroutines.Job?> = AtomicReference(null)
    val progress: MutableFloatState = FloatStateFactory.create(0f)
}
