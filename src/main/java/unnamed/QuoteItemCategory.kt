package unnamed

/**
 * One item group of a quote (CurrentQuote.itemGroups): its total cost in cents, its items and its title, in
 * the order PrimeDashboardLoader builds a group from a stored CurrentItemGroupLocal; EditQuoteViewModel turns
 * each into an editable category.
 */
data class QuoteItemCategory(
    val cost: Int?,
    val items: List<Item>,
    val title: String,
) {
    /**
     * One item of a group: its price in cents, its name, its price per unit (taken over [amount] when set), its
     * quantity and its unit category (kept only with a quantity), in the order of CurrentItemLocal's fields.
     */
    data class Item(
        val amount: Int,
        val name: String,
        val customAmount: Int?,
        val quantity: Int?,
        val category: CategoryItemUnit?,
    )
}

/** CurrentQuote's name for [QuoteItemCategory]. */
typealias QuoteItemGroup = QuoteItemCategory
