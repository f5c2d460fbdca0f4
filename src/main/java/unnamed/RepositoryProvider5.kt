package unnamed

/**
 * The result of an image request (coil's ImageResult): the image, if any, and the request that
 * produced it. [SuccessResult] and [ErrorResult] are its two kinds.
 */
interface RepositoryProvider5 {
    val image: Any?

    val request: Any?
}
