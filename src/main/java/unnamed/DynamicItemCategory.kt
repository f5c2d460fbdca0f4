package unnamed

import androidx.compose.runtime.MutableState

/**
 * A cost editor's item group ([ItemCategory]) in the argument order the quote editor builds it in: the group's
 * cost, its title, whether it starts expanded, and its item rows.
 */
fun DynamicItemCategory(
    totalCostInCents: MutableState<Int?>,
    title: MutableState<String>,
    expanded: Boolean,
    categoryItems: ListStateHolder<PriceRuleItem>,
): ItemCategory = ItemCategory(title, totalCostInCents, expanded, categoryItems)
