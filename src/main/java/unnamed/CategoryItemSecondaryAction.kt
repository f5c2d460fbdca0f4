package unnamed

/**
 * The item sheet's delete for an existing category item (OpenEditCategoryAction): removes the item at [index] from
 * the category's items.
 */
class CategoryItemSecondaryAction(private val category: ItemCategory, private val index: Int) : () -> Unit {
    override fun invoke() {
        category.categoryItems.removeAt(index)
    }
}
