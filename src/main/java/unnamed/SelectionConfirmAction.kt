/*
 * A no-argument callback for confirming a filter choice. It stores the chosen item, sets the
 * selected flag and copies the item's text into the chip state. Then it runs onDismiss and closes
 * the bottom sheet.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment

class SelectionConfirmAction(
    private val viewModel: MultipleChoiceChipState,
    private val selectedItem: SelectableFilterItem,
    private val onDismiss: () -> Unit,
    private val bottomSheet: ComposableBottomSheetFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedItem.value = selectedItem
        viewModel.isSelected.value = true
        viewModel.text.value = selectedItem.text
        // The state is written before either dismissal runs, so observers already hold the new
        // selection.
        onDismiss()
        bottomSheet.dismiss()
    }
}
