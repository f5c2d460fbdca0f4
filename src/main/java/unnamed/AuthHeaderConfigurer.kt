package unnamed

import coil3.Extras
import coil3.request.ImageRequest

/**
 * Builds a single Authorization header and hands it to b().a under RequestKeys.TYPE_KEY.
 */
fun ImageRequest.Builder.addAuthHeader() {
    val headersBuilder = NetworkHeadersBuilder().apply {
        set("Authorization", "Bearer")
    }

    b().a(RequestKeys.TYPE_KEY, headersBuilder.build())
}

/** The request's extras ([ImageRequest.Builder.extras]) under the name the header code uses. */
private fun ImageRequest.Builder.b(): Extras.Builder = extras

private fun <T> Extras.Builder.a(key: Extras.Key<T>, value: T) = set(key, value)

/** The header setup in the static form the image loaders call. */
object AuthHeaderConfigurer {
    fun addAuthHeader(builder: ImageRequest.Builder) = builder.addAuthHeader()
}
