/*
 * Serializable titled group of current items with an optional cent total, encoded under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentItemGroupLocal")
data class CurrentItemGroupLocal(
    val totalAmountInCents: Int?,
    val currentItems: List<CurrentItemLocal>,
    val title: String
)
