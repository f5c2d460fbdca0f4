/*
 * A key with an optional Long value, printed as Preference(key=…, value=…).
 */
package unnamed

internal data class PreferenceEntry(
    val key: String,
    val value: Long?
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
