/*
 * Holds optional action, tab and view strings for serialized searches.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Search(var action: String? = null, var tab: String? = null, var view: String? = null)
