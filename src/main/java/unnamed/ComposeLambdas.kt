package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a pre-allocated composable lambda so it is not recreated on each use.
 */
object ComposeLambdas {
    /**
     * Empty composable lambda with key 1766649308 and tracking disabled.
     */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1766649308, false, ContentLambda.instance)
}
