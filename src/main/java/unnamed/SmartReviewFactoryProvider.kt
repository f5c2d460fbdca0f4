/*
 * Reads sheet.viewModelFactory on each call, so callers get the sheet's value at that moment.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.SmartReviewBottomSheet

internal class SmartReviewFactoryProvider(val sheet: SmartReviewBottomSheet) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return sheet.viewModelFactory
    }
}
