/*
 * Shows the certificates LiveData from the fragment's view model inside a pull-to-refresh screen.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview

import androidx.compose.runtime.Composable
import unnamed.PullRefreshScreen

@Composable
internal fun CertificatesContent(
    fragment: CertificatesFragment
) {
    PullRefreshScreen(fragment.viewModel.certificatesLiveData)
}
