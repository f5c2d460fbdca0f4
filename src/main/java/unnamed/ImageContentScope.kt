package unnamed

/** The scope of an image's loading/success/error slots (coil's sub-composed image). */
typealias ImageContentScope = coil3.compose.SubcomposeAsyncImageScope
