/*
 * Turns a quote template into a confirmation dialog: four string resources supply its title,
 * description and button texts, and the config goes to the craftsmen dialog launcher with the
 * fragment and template captured for the positive click.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment

/**
 * Shows a dialog for the given quote template; the positive action is handled by [QuoteTemplateSelector].
 */
class QuoteTemplateOverviewDialogLambda(
    val overview: QuoteTemplateOverviewFragment,
) : (QuoteTemplateLocal) -> Unit {
    override fun invoke(fc: QuoteTemplateLocal) {
        val s = getStringRes(R.string.res_0x7f1302a9)
        val s1 = getStringRes(R.string.res_0x7f1302a8)
        val s2 = getStringRes(R.string.res_0x7f1302a7)
        val s3 = getStringRes(R.string.res_0x7f1302a6)
        // The dialog can be cancelled but has no close control, and dismissing it runs nothing, so
        // only the positive button acts on the template.
        val b1 = DialogFragmentConfig(
            cancelable = true,
            title = s,
            description = s1,
            closeEnabled = false,
            positiveButtonText = s2,
            negativeButtonText = s3,
            onPositiveButtonClick = QuoteTemplateSelector(overview, fc),
            onDialogDismiss = null,
        )
        CraftsmenDialogFragment.Launcher.showDialog(b1)
    }
}
