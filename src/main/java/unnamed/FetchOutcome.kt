package unnamed

/**
 * What a fetch gives back ([SourceFetchResult]: the body, its MIME type and its origin), as the image
 * request pipeline holds it before decoding (CoroutineTaskRunner). Coil's own FetchResult is sealed,
 * so the tree's result type needs a parent of its own.
 */
interface FetchOutcome
