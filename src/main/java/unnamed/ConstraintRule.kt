/*
 * Marks work as constrained when its spec requires charging, inverts tracked values, and caps
 * concurrency at six.
 */
package unnamed

class ConstraintRule(tracker: ConstraintTracker2) : ConstraintController2<Boolean>(tracker) {

    override val maxConcurrency: Int = 6

    override fun isConstrained(workSpec: WorkSpec2): Boolean {
        return workSpec.constraints.requiresCharging
    }

    override fun isInverted(value: Boolean): Boolean {
        return !value
    }
}
