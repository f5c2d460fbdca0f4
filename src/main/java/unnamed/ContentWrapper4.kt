package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each invocation builds a new composable lambda bound to the given overflow state.
 */
internal class ContentWrapper4(private val content: ComposableLambda) :
        Function1<FlowLayoutOverflowState, ComposableLambda> {
    // Wraps the per-state content in a tracked composable lambda
    override fun invoke(state: FlowLayoutOverflowState) =
        composableLambdaInstance(897838875, true, ContentWrapperLambda2(state, content))
}
