package de.talrato.profis.partner.core.splashscreen

import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import unnamed.AuthenticationServiceImpl
import unnamed.ChannelFactory
import unnamed.CloseableHolder
import unnamed.CoreLoggingConfig
import unnamed.CoreServicesProvider
import unnamed.CoreSharedPreferencesRepository
import unnamed.EventChannel
import unnamed.ItemActionListener
import unnamed.Log2
import unnamed.PlayServicesChecker
import unnamed.RemoteConfigServiceImpl
import unnamed.SessionStore
import unnamed.StateSource
import unnamed.TemplateSource

class SplashScreenViewModel(
    val pluginManager: StateSource,
    val appDataService: TemplateSource,
    val splashScreenStartService: ItemActionListener,
    val accountRepository: SessionStore,
) : CloseableHolder() {

    val eventChannel: EventChannel = ChannelFactory.create()

    private suspend fun checkLoginAndNavigate() {
        // The Boolean? result sets the event: true sends nothing, false sends UnknownLoginOutcome
        // and null sends LoginOutcome.
        when (PlayServicesChecker.ensurePlayServices { splashScreenStartService.sendSplashScreenStart() }) {
            true -> Unit
            false -> eventChannel.send(AppState.UnknownLoginOutcome)
            null -> eventChannel.send(AppState.LoginOutcome)
        }
    }

    private suspend fun ensureAuthenticationState() {
        // Refresh runs only for a session that already reads as logged in.
        if (authenticationService.isLoggedIn) {
            authenticationService.refresh()
        }
        // isLoggedIn is read again after refresh, so this logs only if the user is still logged in
        // and core logging is enabled.
        if (authenticationService.isLoggedIn && CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE_LOGGING)) {
            Log2.log(TAG, "Use state is still unknown after checking login state")
        }
    }

    companion object {
        private const val TAG = "SplashScreenViewModel"

        /**
         * This is resolved on every access, so each service getter below reads the current
         * application.
         */
        private val application: CoreServicesProvider
            get() {
                // Loads the init queue before the application is read.
                ApplicationInitQueue.pendingActions
                // Throws IllegalArgumentException when no application is set.
                return requireNotNull(ApplicationHolder.application) as CoreServicesProvider
            }

        /** Service handling authentication */
        private val authenticationService: AuthenticationServiceImpl
            get() = application.coreServices().authenticationService as AuthenticationServiceImpl

        private val storageService: CoreSharedPreferencesRepository
            get() = application.coreServices().preferencesRepository

        private val remoteConfigService: RemoteConfigServiceImpl
            get() = application.coreServices().remoteConfigService as RemoteConfigServiceImpl

        val storedString: String
            get() = application.coreServices().preferencesRepository.loggedInUserEmail
    }
}
