/*
 * Renders ConsentSuccessScreen for a PrivacySettingsFragment, passing the fragment's success URI
 * and the application's analytics tracker.
 */
package de.talrato.profis.partner.plugin.portal.feature.privacysettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ApplicationHolder
import unnamed.ConsentSuccessScreen
import unnamed.CoreHomeServicesProvider

@Composable
internal fun PrivacySettingsFragment.PrivacySettingsContent() {
    ConsentSuccessScreen(
        Modifier,
        requireNotNull(navigationConfiguration?.successUri),
        false,
        false,
        (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().analyticsProvider.tracker()
    )
}
