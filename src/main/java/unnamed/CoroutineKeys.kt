/*
 * Shared Coil extras key for an optional string, defaulting to null.
 */
package unnamed

object CoroutineKeys {

    val stringKey: coil3.Extras.Key<String?> = coil3.Extras.Key(null)
}
