/*
 * Collects the view model's refresh events for a CertificatesFragment. Each Refreshed event
 * performs a CertificatesFragmentAction, and any other event throws NoWhenBranchMatchedException.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment
import kotlin.NoWhenBranchMatchedException

suspend fun CertificatesFragment.loadCertificates() {
	val model = viewModel.value as CertificateViewModel
	FlowUtils.collectAll(model.refreshEvents) { event: CertificatesEvent ->
		if (event != CertificatesEvent.Refreshed) {
			throw NoWhenBranchMatchedException()
		}
		FragmentActions.perform(this, CertificatesFragmentAction(this, 0))
	}
}
