/*
 * Immutable pair of a display title and a route string.
 */
package unnamed

public data class TextLink(public val title: String, public val route: String)
