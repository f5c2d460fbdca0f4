/*
 * Makes value the target's current value; if its anchor is not NaN, it first calls
 * setRange(anchor, 0f) on the offset state and clears the target value.
 */
package unnamed

class ValueAnimationAction(private val target: Animatable3<Any>, private val value: Any) :
    Function0<Unit> {
    override fun invoke() {
        val currentState = target.offsetState
        val f = target.anchors().getValue(value)
        if (!f.isNaN()) {
            currentState.setRange(f, 0f)
            target.setTargetValue(null)
        }
        target.setCurrentValue(value)
    }
}
