package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import unnamed.StackType
import unnamed.openJobsStack

/**
 * The customer inbox's destinations, opened as [openJobsStack] opens the jobs stack: a URL on the
 * current environment handed to the plugin's navigator, which routes it through the app links. The
 * settings' screen paths are relative to the web base URL (as [InboxCustomerScreen.url] builds its page).
 */
private fun openSettingsPath(path: String) {
    CraftsmenPlugin.pluginSettings.navigator.navigateTo(
        Uri.parse(CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfig.webBaseUrl)
            .buildUpon()
            .path(path)
            .toString(),
    )
}

/** The toolbar's bell: the notifications page of the current settings (settings_notifications). */
internal fun openNotificationList() {
    openSettingsPath(CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfigRepository.paths.settingsNotifications)
}

/** The toolbar's profile action: the profile stack, on its tab [index] (the portal's `tab` query). */
internal fun openMyProfile(index: Int) {
    CraftsmenPlugin.pluginSettings.navigator.navigateTo(
        Uri.parse(CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfig.baseUrl)
            .buildUpon()
            .path(StackType.PROFILE.path)
            .appendQueryParameter("tab", index.toString())
            .toString(),
    )
}

/** The customers stack: the customer inbox page (inbox_customer), shown once the inbox has matches. */
internal fun openInboxCustomersStack() {
    CraftsmenPlugin.pluginSettings.navigator.navigateTo(InboxCustomerScreen.url)
}

/** The fill-inbox stack: the requests inbox (inbox_requests), where an inbox without matches gets its customers. */
internal fun openFillInboxStack() {
    openSettingsPath(CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfigRepository.paths.inboxRequests)
}
