/*
 * Returns the bottom sheet's viewModelFactory on each call, reading the property anew each time
 * instead of caching it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet

internal class ViewModelFactoryGetter2(
    private val sheet: QblCertificatesUploadBottomSheet
) : Function0<CraftsmenViewModelFactory> {
    override fun invoke() : CraftsmenViewModelFactory {
        val viewModelFactory = sheet.viewModelFactory
        return viewModelFactory
    }
}
