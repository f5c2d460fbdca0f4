package unnamed

/**
 * The account settings' logout (the screen's logout text): the session's logout through the core plugin
 * services' authentication service ([SessionProvider2.logout], which clears the session), reached from the
 * application as the same screen reads its initial settings.
 */
fun logout() =
    (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).uiState.authenticationService.logout()
