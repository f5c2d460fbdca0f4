/*
 * Serializable data holding an optional redirect string, null by default.
 */
package unnamed

@Serializable2
internal data class RejectPairRemote(val redirect: String? = null)
