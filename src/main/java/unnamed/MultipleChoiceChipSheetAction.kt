/*
 * Handles a click on a multiple choice chip. If the chip state is already selected, it refreshes
 * the state and confirms at once; otherwise it shows a bottom sheet, hosted by the given activity,
 * where the user confirms or dismisses the selection.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
import androidx.fragment.app.FragmentActivity

/**
 * Confirms the selection right away if the chip is already selected, otherwise opens the
 * multiple choice bottom sheet.
 */
class MultipleChoiceChipSheetAction(
    private val sheetState: MultipleChoiceChipState,
    private val onConfirm: () -> Unit,
    private val sheetHost: FragmentActivity?
) : () -> Unit {

    override fun invoke() {
        sheetState.run {
            when {
                // already selected: confirm without showing the sheet
                this.isSelected.value -> {
                    refresh()
                    onConfirm()
                }
                else -> sheetHost?.run {

                    // Reached only when a host activity exists; with a null host the click does
                    // nothing.
                    val fm = supportFragmentManager
                    ComposableBottomSheetFragment().apply {
                        sheetContent = {
                            MultipleChoiceChipBottomSheet(
                                state = sheetState,
                                confirmSelection = onConfirm,
                                onDismiss = { dismiss() }
                            )
                        }
                        // A dismiss request from outside cancels the preselection, while the
                        // sheet's own onDismiss only closes it.
                        onDismissRequest = sheetState::cancelPreselection
                    }.show(fm, TAG)
                }
            }
        }
    }

    companion object {
        /**
         * Tags the sheet in the fragment manager.
         */
        private const val TAG = "[MultipleChoiceChipBottomSheet]"
    }
}
