package unnamed

/** A composable lambda made outside composition (Compose's composableLambdaInstance). */
fun ComposableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
