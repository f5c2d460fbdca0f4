package unnamed

/** Compose's Composer, as the compiled composable lambdas name it. */
typealias NodeComposer = androidx.compose.runtime.Composer
