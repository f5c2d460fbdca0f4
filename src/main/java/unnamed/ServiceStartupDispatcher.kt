/*
 * Routes an incoming app link at startup in one of three ways: switch to the link's tab, switch to
 * its profile, or navigate straight to the target route. After a tab or profile switch, it touches
 * ApplicationInitQueue.initializers and then navigates through the application's own services.
 */
package unnamed

object ServiceStartupDispatcher {

    suspend fun dispatchStartup(
        appLink: AppLink<*>,
        targetRoute: NavigationIntent
    ) {
        val externalTab = LookupHelpers.findMatchingItem(appLink)
        val externalProfile = appLink.activeProfile

        val hasActiveProfile = CoreServices.getInstance().activeProfileService.getActiveProfile() != null
        // FeatureArea.None counts as no tab; null is rejected separately below.
        val isKnownTab = externalTab != FeatureArea.None

        // 1. Tab Switching
        if (AppLinkSourceChecker.isExternalLink(appLink) && externalTab != null && hasActiveProfile && isKnownTab) {
            CoreServices.getInstance().activeProfileService.updateState(externalTab, true)
        } else if (externalProfile != null) {
            // 2. Profile Switching
            if (CoreServices.getInstance().activeProfileService.getActiveProfile() != externalProfile) {
                (targetRoute as? AppLinkPlugin)?.appLink?.fallbackProfile = externalProfile
            }
            CoreServices.getInstance().activeProfileService.updateState(externalProfile, true)
            // Clears the link's profile once it has been applied.
            appLink.activeProfile = null
        } else {
            CoreServices.getInstance().navigationService.navigate(targetRoute)
            // Plain navigation skips the second navigate below.
            return
        }

        ApplicationInitQueue.initializers
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).getServices().navigationService.navigate(targetRoute)
    }
}
