package unnamed

/** The item content an [AnimationLauncher] draws per index (the composable lambda its callers pass). */
typealias ComposeContent = ComposableLambda
