package unnamed

/**
 * The item sheet's save for an existing category item (OpenEditCategoryAction): the saved item replaces the one at
 * [index] in the category's items.
 */
class CategoryItemPrimaryAction(private val category: ItemCategory, private val index: Int) : (PriceRuleItem) -> Unit {
    override fun invoke(item: PriceRuleItem) {
        category.categoryItems[index] = item
    }
}
