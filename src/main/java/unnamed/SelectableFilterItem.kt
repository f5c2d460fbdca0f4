/*
 * Filter option pairing its display text with an identifier.
 */
package unnamed

public data class SelectableFilterItem(
    val text: String,
    val identifier: String,
)
