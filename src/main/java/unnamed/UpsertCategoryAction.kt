package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategory.EditCategoryBottomSheet

/**
 * The category sheet's save action: hands the entered category name to [upsertCategory] (nothing
 * when the sheet has no callback), then closes the sheet.
 */
internal class UpsertCategoryAction(
    private val upsertCategory: ((String) -> Unit)?,
    private val state: TitledFieldState,
    private val sheet: EditCategoryBottomSheet,
) : () -> Unit {
    override fun invoke() {
        upsertCategory?.invoke(state.title.value)
        sheet.dismiss()
    }
}
