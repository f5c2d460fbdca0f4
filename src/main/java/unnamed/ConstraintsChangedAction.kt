/*
 * A suspend callback that, on every constraint state change, only logs a debug line naming its
 * WorkSpec.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec

class ConstraintsChangedAction(private val constraintTracker: WorkSpec) : suspend (ConstraintState) -> Unit {
    override suspend fun invoke(state: ConstraintState) {
        Logger.get().debug(TAG, "Constraints changed for $constraintTracker")
    }
}
