/*
 * One function object does two jobs, chosen by kind.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

private class DispatchLambda7(private val target: Any, private val kind: Int) :
        (Any) -> Any {
    override fun invoke(argument: Any): Any {
        val mode: Int = this.kind
        // Kind 0 wraps target in a RepeatedTask; any other kind attaches the argument's connector
        // to target and returns Unit.
        if (mode == 0) {
            val scope: DisposableEffectScope = argument as DisposableEffectScope
            return RepeatedTask(this.target as ReusableSlotHandle)
        } else {
            val connector: ColorSpaceOps = (argument as ColorSpaceOps).getConnector()!!
            (this.target as OverlayView).attach(connector = connector)
            return Unit
        }
    }
}
