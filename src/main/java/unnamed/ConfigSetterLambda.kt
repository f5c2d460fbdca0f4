package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.QuoteExitDialogFragment

/**
 * The quote exit dialog's main button: hands the confirmation to the config's positive-button
 * listener and closes the dialog (as the reject dialog's PositiveClickAction does).
 */
class ConfigSetterLambda(
    private val config: TimerDialogConfig,
    private val fragment: QuoteExitDialogFragment,
) : () -> Unit {
    override fun invoke() {
        config.positiveButtonClickListener(true)
        fragment.dismiss()
    }
}
