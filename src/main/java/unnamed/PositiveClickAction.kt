package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject.QuoteRejectDialogFragment

/**
 * The quote reject dialog's confirm click: hands the confirmation to the holder's positive-button
 * listener and closes the dialog.
 */
internal class PositiveClickAction(
    private val fragment: QuoteRejectDialogFragment,
    private val viewModel: PositiveClickHolder
) : () -> Unit {
    override fun invoke() {
        viewModel.positiveButtonClickListener(true)
        fragment.dismiss()
    }
}
