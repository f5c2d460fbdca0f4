package unnamed

/**
 * One item group of a loaded quote (MapPriceDetailsToDomain) as CurrentQuote holds it: the loaded
 * group carries no cost and no title, so its cost is its items' total (each item's price times its
 * quantity, or its price alone without a quantity, as the quote's send counts an item) and the group
 * id stands as its title. The group's own [id] is not kept.
 */
internal fun ItemGroupRow(
    @Suppress("UNUSED_PARAMETER") id: String?,
    categoryItems: List<QuoteItemCategory.Item>,
    groupId: String,
): QuoteItemCategory = QuoteItemCategory(
    cost = categoryItems.sumOf { item -> maxOf(1, item.quantity ?: 0) * item.amount },
    items = categoryItems,
    title = groupId,
)

/**
 * One item of a loaded quote group: its price in cents (0 when missing), its label and its
 * quantity. The loaded unit (an ItemUnit) has no place in the item's unit category, so it and
 * the item's [id] are not kept.
 */
internal fun ItemRemote2Row(
    @Suppress("UNUSED_PARAMETER") id: Int,
    label: String,
    price: Int?,
    defaultQuantity: Int?,
    @Suppress("UNUSED_PARAMETER") unit: ItemUnit?,
): QuoteItemCategory.Item = QuoteItemCategory.Item(
    amount = price ?: 0,
    name = label,
    customAmount = null,
    quantity = defaultQuantity,
    category = null,
)
