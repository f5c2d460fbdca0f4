/*
 * Constraint controller for work specs whose constraints are metered; a spec counts as constrained
 * while the tracked Boolean is false.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

class ConstraintTracker2(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.isMetered
    override fun isConstrained(value: Boolean): Boolean = !value
    override fun getConstraintId(): Int = 9
}
