package unnamed

/** The composable lambdas' factory ([ComposableLambdas]) under the name some compiled callers use. */
typealias ComposableBlocks = ComposableLambdas
