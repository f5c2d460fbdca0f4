/*
 * Predicate that is true for any value not equal to the transition's current target state.
 */
package unnamed

import androidx.compose.animation.core.Transition as ComposeState

internal class ChangedValueLambda(private val stateHolder: ComposeState<Any>) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != this.stateHolder.targetState
}
