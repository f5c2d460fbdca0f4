/*
 * Reports true only when both tracked exit states equal PostExit.
 */
package unnamed

class ExitStateCheck(private val state: ComposeState<ExitState>) : () -> Boolean {
    override fun invoke(): Boolean =
        state.first.state.value == ExitState.PostExit && state.second.value == ExitState.PostExit
}
