package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class ItemCategory(
    val title: MutableState<String>,
    val totalCostInCents: MutableState<Int?> = mutableStateOf(null),
    val expanded: Boolean ,
    val categoryItems: ListStateHolder<PriceRuleItem> = ListStateHolder(),
) {
    /**
     * Read once at construction; later settings changes do not affect this category.
     */
    val itemLimit: Int = CraftsmenPlugin.configuration.settings.current().limits.maxItems

    /**
     * True while the title is empty or whitespace only.
     */
    val headerState = createDerivedStateWithoutKey {
        title.value.isNullOrBlank()
    }

    val totalState = createDerivedStateWithoutKey { totalCostInCents.value == null }

    /**
     * True only above the limit: with a limit of 10, 10 items is false and 11 is true.
     */
    val itemsState = createDerivedStateWithoutKey { categoryItems.size > itemLimit }


}

/**
 * A category in the parameter names the quote draft sync restores it by: [headline] the title,
 * [isEditingExistingTitle] the third flag ([ItemCategory.expanded]) and [items] the category items.
 */
fun ItemCategory(
    headline: MutableState<String>,
    totalCostInCents: MutableState<Int?>,
    isEditingExistingTitle: Boolean,
    items: List<PriceRuleItem>,
): ItemCategory = ItemCategory(headline, totalCostInCents, isEditingExistingTitle, ListStateHolder(items))
