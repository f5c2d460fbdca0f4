package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategoryitem.EditCategoryItemBottomSheet

/**
 * The click of a cost category's "add item" row (AnimatedVisibilityContent10, below the category's items in
 * ChipGroup): opens the item sheet blank (no item, no delete action) under the category's name, as
 * OpenEditCategoryAction opens it for an existing item, and appends the saved item to the category's items. A new
 * item's price can be entered (the sheet's enabled flag).
 */
internal class ItemLabelClick(
    private val category: ItemCategory,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        EditCategoryItemBottomSheet.EditCategoryItemLauncher.show(
            item = null,
            label = label,
            isEnabled = true,
            upsertCategoryItem = { item -> category.categoryItems.add(item) },
            deleteCategoryItem = null,
        )
    }
}
