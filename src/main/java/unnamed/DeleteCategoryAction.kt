package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategory.EditCategoryBottomSheet

/** The category sheet's delete action: runs [deleteCategory] (nothing when the sheet has none), then closes the sheet. */
class DeleteCategoryAction(
    private val deleteCategory: (() -> Unit)?,
    private val sheet: EditCategoryBottomSheet,
) : () -> Unit {
    override fun invoke() {
        deleteCategory?.invoke()
        sheet.dismiss()
    }
}
