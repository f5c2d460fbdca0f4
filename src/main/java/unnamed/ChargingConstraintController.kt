/*
 * Ties the charging state tracker to work scheduling: it finds the work that needs charging and
 * says when the tracked value blocks that work.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

class ChargingConstraintController(
    tracker: ChargingStateTracker
) : ConstraintController(tracker) {

    private val index = 5

    override fun getIndex(): Int {
        return index
    }

    /**
     * The value must be a non-null Boolean or the cast throws; false, meaning not charging,
     * returns true.
     */
    override fun isNegated(value: Any?): Boolean {
        return !(value as Boolean)
    }

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging
    }
}
