/*
 * Serializable title and URL pair, and both fields are required non-null strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TabHeaderEntry(val title: String, val url: String)
