/*
 * A serializable draft of a category: a title, its total cost in cents and the drafts of its
 * items.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.database.CategoryDraft")
data class CategoryDraft(
  val title: String,
  val totalCostInCents: Int,
  val items: List<CategoryItemDraft>,
)
