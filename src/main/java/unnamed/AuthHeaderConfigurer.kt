package unnamed

/**
 * Builds a single Authorization header and hands it to b().a under RequestKeys.TYPE_KEY.
 */
fun Ym1.a.addAuthHeader() {
    val headersBuilder = NetworkHeadersBuilder().apply {
        set("Authorization", "Bearer")
    }

    b().a(RequestKeys.TYPE_KEY, headersBuilder.build())
}
