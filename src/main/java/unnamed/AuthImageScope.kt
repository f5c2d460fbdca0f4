package unnamed

/**
 * The scope the authenticated image's loading and error slots run in (AuthImageLambdas): coil's
 * SubcomposeAsyncImage scope, as AsyncImageKt's loading / success / error slots take it.
 */
typealias AuthImageScope = coil3.compose.SubcomposeAsyncImageScope
