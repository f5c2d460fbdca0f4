package unnamed

import android.net.Uri

import de.talrato.profis.partner.pluginapi.base.NavigationConfiguration

/**
 * Handle navigation to the deeplink success_uri
 * if present or execute the fallback given by onSuccess
 *
 * @receiver fragment
 * @param onSuccess fallback navigation action
 */
fun BaseFragment.navigateOnSuccess(onSuccess: () -> Unit) {
    val successUri = navigationConfiguration?.successUri
    if (successUri.isNullOrEmpty()) {
        onSuccess()
    } else {
        // Throws if no application is held or if it is not a CorePluginServicesProvider.
        val application = requireNotNull(ApplicationHolder.getApplication())
        ((application as CorePluginServicesProvider).pluginServices() as CorePluginServices)
            .deepLinkNavigator
            .navigate(successUri)
    }
}

/**
 * Handle navigation to the deeplink cancel_uri
 * if present or execute the fallback given by onCancel
 *
 * @receiver fragment
 * @param onCancel fallback navigation action
 */
fun BaseFragment.navigateOnCancel(onCancel: () -> Unit) {
    val cancelUri = navigationConfiguration?.cancelUri
    if (cancelUri.isNullOrEmpty()) {
        onCancel()
    } else {
        val application = requireNotNull(ApplicationHolder.getApplication())
        ((application as CorePluginServicesProvider).pluginServices() as CorePluginServices)
            .deepLinkNavigator
            .navigate(cancelUri)
    }
}

/**
 * Initialize navigation for the given fragment from the data provided in the appLink.
 *
 * @receiver fragment
 * @param appLink
 * @param fragmentTitle Will be used as fallback when server didn't provide a fragmentTitle.
 */
fun BaseFragment.handleAppLink(appLink: AppLink<*>, fragmentTitle: String?) {
    // A missing query parameter gives null, which navigateOnSuccess and navigateOnCancel treat
    // like an empty value and run the fallback.
    val successUri = Uri.parse(appLink.url).getQueryParameter("success_uri")
    val cancelUri = Uri.parse(appLink.url).getQueryParameter("cancel_uri")

    // Replaces any earlier configuration; screenUri keeps the full link including its query.
    navigationConfiguration = NavigationConfiguration(
        cancelUri = cancelUri,
        successUri = successUri,
        screenUri = appLink.url
    )

    // The server title wins. fragmentTitle is used only when config, presentation or title is
    // null.
    val title = appLink.config?.presentation?.title ?: fragmentTitle

    // When toolbarConfig is null it stays null, and the title is not applied.
    screenConfig = screenConfig.copy(
        toolbarConfig = screenConfig.toolbarConfig?.copy(title = title)
    )
}
