package unnamed

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec

/**
 * [ConditionChecker] class is used to compare a [WorkSpec]'s requirements with a
 * dynamically changing environment.
 */
interface ConditionChecker {

    /**
     * @param workSpec WorkSpec to check.
     * @return `true` if this implementation depends on a given [WorkSpec]'s constraints.
     */
    fun accepts(workSpec: WorkSpec): Boolean

    /**
     * @return [PreferenceFlow] which will get notifications as a boolean.
     */
    fun resolve(constraints: Constraints): PreferenceFlow<Boolean>

    /**
     * Takes the WorkSpec itself, whereas resolve works only from its Constraints.
     */
    fun isBlocked(workSpec: WorkSpec): Boolean
}
