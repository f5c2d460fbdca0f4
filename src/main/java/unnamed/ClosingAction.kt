package unnamed

import de.talrato.profis.partner.plugin.events.shared.composebottomsheet.ComposeBottomSheetDialogFragment

/** The events bottom sheet's close action (the sheet's close button): dismisses [fragment]. */
internal class ClosingAction(
    private val fragment: ComposeBottomSheetDialogFragment,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
