/*
 * Immutable text fields for a priced item, where the subtitle may be absent.
 */
package unnamed

data class Price(
    val title: String,
    val subtitle: String?,
    val price: String
)
