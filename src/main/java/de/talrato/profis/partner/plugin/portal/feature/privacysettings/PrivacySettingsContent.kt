package de.talrato.profis.partner.plugin.portal.feature.privacysettings

import androidx.compose.runtime.Composable
import unnamed.ApplicationHolder
import unnamed.ConsentSuccessScreen
import unnamed.CoreHomeServicesProvider

/**
 * Needs navigationConfiguration.successUri and the application. If either is null, requireNotNull
 * throws during composition.
 */
@Composable
internal fun PrivacySettingsFragment.PrivacySettingsContent() {
    ConsentSuccessScreen(
        null,
        requireNotNull(navigationConfiguration?.successUri),
        false,
        false,
        (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().analyticsProvider.tracker()
    )
}
