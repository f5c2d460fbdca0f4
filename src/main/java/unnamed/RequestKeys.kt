package unnamed

/**
 * Shared keys. The method key is built with "GET" and the payload key with null.
 */
object RequestKeys {
    val METHOD_KEY: HU0.b<String> = HU0.b("GET")

    val TYPE_KEY: HU0.b<kn2> = HU0.b(kn2.b)

    val PAYLOAD_KEY: HU0.b<RequestPayload?> = HU0.b(null)
}
