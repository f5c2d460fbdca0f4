/*
 * Holds two untracked composable lambda instances, each under a fixed key, wrapping the
 * ContentWrapper and ContentWrapperAlt content-calling blocks.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons9
{
    val contentComposable: ComposableLambda = composableLambdaInstance(
        key = 997835932, tracked = false, block = ContentWrapper
    )

    val contentComposableAlt: ComposableLambda = composableLambdaInstance(
        key = 2105616367, tracked = false, block = ContentWrapperAlt
    )
}
