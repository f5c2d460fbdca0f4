/*
 * Holds Coil Extras keys whose defaults apply when a request does not set them: method "GET",
 * empty headers and a null payload.
 */
package unnamed

object RequestKeys {
    val METHOD_KEY: coil3.Extras.Key<String> = coil3.Extras.Key("GET")

    val TYPE_KEY: coil3.Extras.Key<coil3.network.NetworkHeaders> = coil3.Extras.Key(coil3.network.NetworkHeaders.EMPTY)

    val PAYLOAD_KEY: coil3.Extras.Key<RequestPayload?> = coil3.Extras.Key(null)
}
