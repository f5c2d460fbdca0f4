package unnamed

/** Coil's subcompose image scope: the receiver of an authenticated image's loading and error content. */
typealias AuthenticatedImageScope = coil3.compose.SubcomposeAsyncImageScope
