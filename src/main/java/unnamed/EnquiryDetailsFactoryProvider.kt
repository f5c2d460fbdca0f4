/*
 * Supplies the enquiry details fragment's view-model factory, read from the fragment again on each
 * invocation.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.EnquiryDetailsFragment

internal class EnquiryDetailsFactoryProvider(
    val fragment: EnquiryDetailsFragment
) : () -> CraftsmenViewModelFactory {
    override fun invoke(): CraftsmenViewModelFactory = fragment.viewModelFactory
}
