/*
 * Adds each item it is invoked with to the category's item list.
 */
package unnamed

class ItemAddListener(val category: ItemCategory) : Function1<PriceRuleItem, Unit> {
    override fun invoke(item: PriceRuleItem) {
        category.categoryItems.add(item)
    }
}
