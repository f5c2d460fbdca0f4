/*
 * Drives the splash screen: it checks Play Services availability and reports the outcome through
 * an event channel, refreshes the login session, and exposes core services and the stored user
 * email. Every service is read through the companion's application getter, which touches the init
 * queue before casting the held application to CoreServicesProvider, so each access reads the
 * current application again.
 */
package de.talrato.profis.partner.core.splashscreen

import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import unnamed.AuthenticationServiceImpl
import unnamed.ChannelFactory
import androidx.lifecycle.ViewModel
import unnamed.CoreLoggingConfig
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.CoreSharedPreferencesRepository
import unnamed.EventChannel
import unnamed.ItemActionListener
import unnamed.Log2
import unnamed.LoginStep
import unnamed.PlayServicesChecker
import de.talrato.profis.partner.core.remoteconfig.RemoteConfigServiceImpl
import unnamed.SessionStore
import unnamed.PluginStateManager
import unnamed.TemplateSource

class SplashScreenViewModel(
    val pluginManager: PluginStateManager,
    val appDataManager: TemplateSource,
    val splashScreenStartService: ItemActionListener,
    val accountRepository: SessionStore,
) : ViewModel() {

    val eventChannel: EventChannel<SplashScreenEvent> = ChannelFactory.create()

    /**
     * The cast throws ClassCastException if the configured remote config service is another
     * implementation.
     */
    internal val remoteConfigService: RemoteConfigServiceImpl
        get() = application.coreServices.remoteConfigService as RemoteConfigServiceImpl

    /** The account service that updates the account at the start. */
    internal val accountWorker: LoginStep
        get() = application.coreServices.accountService

    val loggedInUserEmail: String
        get() = application.coreServices.sharedPreferencesRepository.loggedInUserEmail

    internal suspend fun checkServicesAvailability() {
        // The checker returns a nullable Boolean: true emits nothing, false emits
        // UnknownLoginOutcome, and null emits LoginOutcome.
        when (PlayServicesChecker.ensurePlayServices { splashScreenStartService.sendSplashScreenStart() }) {
            true -> Unit
            false -> eventChannel.emit(AppState.UnknownLoginOutcome)
            null -> eventChannel.emit(AppState.LoginOutcome)
        }
    }

    internal suspend fun ensureAuthenticationState() {
        if (authService.isLoggedIn()) {
            authService.refresh()
        }
        // Login state is read again after the refresh, so the debug line is written only if the
        // session is still logged in and core logging is on.
        if (authService.isLoggedIn() && CoreLoggingConfig.isCoreLoggingEnabled()) {
            Log2.logDebugTagged(TAG, "Use state is still unknown after checking login state")
        }
    }

    companion object {
        private const val TAG = "SplashScreenViewModel"

        private val application: CoreServicesProvider
            get() {
                // Loads the init queue before the application is read.
                ApplicationInitQueue.pendingActions
                // Throws IllegalArgumentException when no application is held, and
                // ClassCastException if it is not a CoreServicesProvider.
                return requireNotNull(ApplicationHolder.application) as CoreServicesProvider
            }

        /** Service handling authentication */
        internal val authService: AuthenticationServiceImpl
            get() = application.coreServices.authenticationService as AuthenticationServiceImpl

        internal val preferences: CoreSharedPreferencesRepository
            get() = application.coreServices.sharedPreferencesRepository
    }
}
