package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda outside composition under group [key], see [composableLambdaInstance]. */
fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
