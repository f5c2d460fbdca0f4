/*
 * Runs the splash screen's startup sequence and turns its results into one SplashScreenEvent.
 * invokeSuspend first starts a remote config refresh that it does not wait for, then stops at a
 * force-update gate, then starts parallel async tasks. Dependencies between tasks are expressed by
 * awaiting other tasks: plugin updates wait for app data, activation waits for login detection,
 * and the account fetch waits for both. Two local variables, activation and resolvedAccount, are
 * written inside tasks and read only after every task has been awaited. The chosen event is
 * emitted on the view model's event channel, followed by splash exit, activation messages and
 * timing logs.
 */
package de.talrato.profis.partner.core.splashscreen

import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.profis.partner.core.appdata.AppDataServiceImpl
import de.talrato.profis.partner.core.services.CoreServicesProvider
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Activation
import unnamed.ActivationConfirmation
import unnamed.ApplicationHolder
import unnamed.CheckAuthStateLambda
import unnamed.CleanupOldCacheCoroutine
import unnamed.CoreLoggingConfig
import unnamed.CustomerInfo
import unnamed.FcmTokenListener
import unnamed.FeatureCheck
import unnamed.FeatureFlags
import unnamed.FetchAccountLambda
import unnamed.LinkDescriptionKeyProvider
import unnamed.Log2
import unnamed.LogoutLambda
import unnamed.PendingNotificationChecker
import unnamed.RemoteConfigCacheCleaner
import unnamed.ShortcutRemover
import unnamed.StackType
import unnamed.WelcomeRouteKey
import unnamed.buildUrl
import unnamed.showText
import unnamed.showToast
import unnamed.textResourceOf
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.TimeSource

/**
 * 1. remote config update
 * 2. fetch app templates
 * 3. check FCM token
 * 4. check pending push notifications
 * 5. check user login state
 * 6. check AppShortcuts
 * 7. check logged in account
 */

internal class PrepareAppCoroutine(
    private val viewModel: SplashScreenViewModel
){

    /**
     * Extension on CoroutineScope so that each async call becomes a child of the caller's scope.
     * The function returns only after every task it awaits completes, or never if a force update
     * is required.
     */
    internal suspend fun CoroutineScope.invokeSuspend() {

        // Wall-clock start for the total time logged at the end; the per-task timings use
        // monotonic marks instead.
        val startTime = System.currentTimeMillis()
        if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "STARTING to prepare the app")

        // The auth refresh job is stopped and cleared here because the check at the end starts a
        // new job only when the field is null. That restarts it once startup work has finished,
        // unless something else assigned it in the meantime.
        SplashScreenViewModel.authService.refreshJob?.cancel()
        SplashScreenViewModel.authService.refreshJob = null

        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.applicationScope.launch(Dispatchers.IO) {
            val mark = TimeSource.Monotonic.markNow()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "loading remote config")
            // When the stored startup marker differs from this constant, the cached remote config
            // is deleted before refreshing. The marker is written afterwards, so later starts with
            // the same constant skip the deletion.
            if(SplashScreenViewModel.preferences.latestAppStartupVersion != 110600004) {
                if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "Deleting remote config cache on version update")
                withContext(Dispatchers.IO) { RemoteConfigCacheCleaner(viewModel.remoteConfigService).clean() }
            }
            // This block runs in the application scope rather than the receiver scope. It is not
            // awaited below, so event selection does not wait for fresh remote config.
            viewModel.remoteConfigService.refreshSettings()
            SplashScreenViewModel.preferences.latestAppStartupVersion = 110600004
            // Old cache cleanup runs only after the refresh, keyed by the remote config service's
            // plugin name.
            withContext(Dispatchers.IO, CleanupOldCacheCoroutine(viewModel.remoteConfigService.pluginName)::invoke)
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "loaded remote config")
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] refresh RemoteConfig execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
        }

        // Force-update gate: the continuation is resumed only when no update is required.
        // Otherwise it is never resumed, so invokeSuspend stays suspended, no task below starts
        // and no event is emitted.
        suspendCoroutine { continuation ->
            val forceUpdate = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().forceUpdate.isRequired()
            if (forceUpdate) {
                if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfo("Force update required - suspending splashscreen indefinitely")
            } else {
                if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfo("Force update not required - releasing splashscreen")
                continuation.resume(Unit)
            }
        }

        // Despite the variable name, this task checks pending notifications. It is awaited with
        // the others but no other task depends on it.
        val fetchFcmTokenTask = async { PendingNotificationChecker.checkPendingNotifications() }
        // Each timed task returns its Duration, although only the await ordering makes use of
        // these tasks here.
        val prepareServicesTask = async {
            val mark = TimeSource.Monotonic.markNow()
            viewModel.checkServicesAvailability()
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] checkServicesAvailability execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        // App data is refreshed on the IO dispatcher through the concrete AppDataServiceImpl; the
        // cast throws if appDataManager is another implementation.
        val refreshAppDataTask = async(Dispatchers.IO) {
            val mark = TimeSource.Monotonic.markNow()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "loading app data")
            (viewModel.appDataManager as AppDataServiceImpl).refreshAppData()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "loaded app data")
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] refresh AppData execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        // Awaits the app data task first so that updatePluginStates receives templates from the
        // refreshed app data rather than earlier ones.
        val updatePluginsTask = async(Dispatchers.Default) {
            refreshAppDataTask.await()
            val mark = TimeSource.Monotonic.markNow()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "starting to update plugins state with newest AppData information")
            viewModel.pluginManager.updatePluginStates(viewModel.appDataManager.templates)
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "plugins state are updated")
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] updatePlugins execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        val shortcutsTask = async {
            val mark = TimeSource.Monotonic.markNow()
            // When ApplicationHolder.application is null, the removal is skipped instead of
            // failing.
            ApplicationHolder.application?.let(ShortcutRemover::removeShortcuts)
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] removeShortCuts execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        val fcmTask = async {
            val mark = TimeSource.Monotonic.markNow()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "updating FcmToken")
            // The token is requested only when this feature flag is enabled. The listener is
            // registered asynchronously, so the task finishes without waiting for the token, and
            // FcmTokenListener receives it later.
            if (FeatureFlags.isEnabled(FeatureCheck(0))) {
                if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "[fcm] updateFCM")
                FirebaseMessaging.getInstance().token.addOnSuccessListener(FcmTokenListener(viewModel)::invoke)
            }
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] storeTokens execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        // ensureAuthenticationState must complete before the activation and account tasks read
        // session state, which is why both await this task.
        val detectLoginTask = async(Dispatchers.IO) {
            val mark = TimeSource.Monotonic.markNow()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "starting check log in ...")
            viewModel.ensureAuthenticationState()
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged("SplashScreenViewModel", "... ending check log in")
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] checkUserLoginState execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        // Written inside checkActivationTask. It stays null when no activation is found in the
        // stored deep link or when the user declines the logout confirmation.
        var activation: Activation? = null
        val checkActivationTask = async {
            detectLoginTask.await()
            val mark = TimeSource.Monotonic.markNow()
            // Extracts a pair from the stored deep link; first is used as the token and second as
            // the email.
            val extractedActivation = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.activationService
                .extractActivation(SplashScreenViewModel.preferences.deepLink)
            // With no activation, the task ends early, leaving the deep link untouched and
            // skipping the timing log.
            if (extractedActivation == null) return@async
            val token = extractedActivation.first
            val email = extractedActivation.second
            // The deep link is cleared once consumed. Because of this, the onboarding URL computed
            // later falls back to an empty string instead of reusing the activation link.
            SplashScreenViewModel.preferences.deepLink = ""

            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "Activation extracted activation parameters : token =<redacted>, email = $email")

            // If a session or login exists for a different email (for example, logged in as one
            // address with a link for another), the user is asked to confirm. On refusal the task
            // returns without saving, so activation stays null. On confirmation, the user is
            // logged out on IO before the entry is saved.
            if (SplashScreenViewModel.authService.hasSession() || SplashScreenViewModel.authService.isLoggedIn()) {
                if (email != viewModel.loggedInUserEmail) {
                    if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "Activation logout user - email mismatch | activation email: $email | loggedIn user email: ${viewModel.loggedInUserEmail}")

                    if (!ActivationConfirmation.awaitResult()) return@async
                    withContext(Dispatchers.IO, LogoutLambda(SplashScreenViewModel.authService)::invoke)
                }
            }
            // saveEntry produces the Activation whose onboardingUrl and activationResult drive the
            // event choice and messages below.
            activation = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.activationService.saveEntry(token, email)

            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] checkPossibleActivation execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
        }

        // Remains null if the fetch yields nothing; the stored user's flag is used instead further
        // down.
        var resolvedAccount: CustomerInfo? = null
        // Runs after login detection and activation, so any logout caused by an email mismatch
        // happens before the account is fetched.
        val updateUserTask = async {
            detectLoginTask.await()
            checkActivationTask.await()
            val mark = TimeSource.Monotonic.markNow()
            resolvedAccount = withContext(Dispatchers.IO, FetchAccountLambda(viewModel.accountWorker)::invoke)
            val duration = mark.elapsedNow()
            val time = duration.toString()
            val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val s = "[Performance][AppStart][prepareApp] updateAccount execution time: $time"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebugTagged(tag, s)
            duration
        }

        // Every task must finish before the event is chosen, because the choice reads activation
        // and resolvedAccount. The order of these awaits changes nothing, since the tasks already
        // run concurrently.
        prepareServicesTask.await()
        fetchFcmTokenTask.await()
        fcmTask.await()
        checkActivationTask.await()
        shortcutsTask.await()
        updateUserTask.await()
        updatePluginsTask.await()

        // Restarts the auth check cleared at the start. It is launched in the application scope,
        // so it outlives this function.
        if (SplashScreenViewModel.authService.refreshJob == null) SplashScreenViewModel.authService.refreshJob =
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.applicationScope.launch(block = CheckAuthStateLambda(SplashScreenViewModel.authService)::invoke)

        // Login is judged by hasSession alone here, even though the activation step also accepted
        // isLoggedIn.
        val isLoggedIn = SplashScreenViewModel.authService.hasSession()
        // Order of preference for the onboarding target: the activation's onboarding URL, then the
        // stored deep link. A deep link matching the welcome route becomes empty, so it leads to
        // the welcome or start screen rather than a deeplink.
        var onboardingUrl = activation?.onboardingUrl
        if (onboardingUrl.isNullOrEmpty()) onboardingUrl =
            if (LinkDescriptionKeyProvider.matchesUrl(WelcomeRouteKey(), SplashScreenViewModel.preferences.deepLink)) ""
            else SplashScreenViewModel.preferences.deepLink

        // Falls back to the stored user's flag whenever the account or its isActivated is null;
        // the log below reports that fallback.
        val isAccountActivated = resolvedAccount?.isActivated ?: SplashScreenViewModel.preferences.getStoredUser().isAccountActivated

        if (resolvedAccount?.isActivated == null) {
            val message = "Unable to fetch account - using isAccountActivated from SharedPreferences: " + SplashScreenViewModel.preferences.getStoredUser().isAccountActivated
            if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfo(message)
        }

        // The start URL is built for the default stack from the current feature area's URL, which
        // may be null.
        val baseUrl = StackType.default().buildUrl((requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().featureAreas.featureArea()?.url)
        val startUrl = baseUrl

        val nativeNavigationPlayground = StackType.default().buildUrl("plugin.portal")

        // The first matching branch wins. Activation present with no session gives
        // UnifiedLoginScreen, even if an onboarding URL exists. A session with an unactivated
        // account gives the blocker. No session and no onboarding URL gives WelcomeScreen. A
        // session with no onboarding URL navigates to the start URL, or else to the playground
        // URL. Any other non-empty onboarding URL is navigated to. The error is reached only with
        // a session, no onboarding URL, and both built URLs null or empty.
        val event = when {
            activation != null && isLoggedIn.not() -> SplashScreenEvent.UnifiedLoginScreen(activation!!)
            isAccountActivated.not() && isLoggedIn -> SplashScreenEvent.UnifiedBlockerScreen(onboardingUrl.orEmpty())
            onboardingUrl.orEmpty().isEmpty() && isLoggedIn.not() -> SplashScreenEvent.WelcomeScreen
            onboardingUrl.orEmpty().isEmpty() && isLoggedIn && !startUrl.isNullOrEmpty() -> SplashScreenEvent.NavigateDeeplink(startUrl)
            onboardingUrl.orEmpty().isEmpty() && isLoggedIn && !nativeNavigationPlayground.isNullOrEmpty() -> SplashScreenEvent.NavigateDeeplink(nativeNavigationPlayground)
            onboardingUrl.orEmpty().isNotEmpty() -> SplashScreenEvent.NavigateDeeplink(onboardingUrl.orEmpty())
            else -> error("BAM! Rather crash than being stuck in splash!")
        }

        if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logDebug("SplashScreenViewModel, final event $event")

        // Clears the deep link so the next start does not reuse it.
        SplashScreenViewModel.preferences.deepLink = ""
        viewModel.eventChannel.emit(event)

        // Splash exit is signalled for every event except UnifiedBlockerScreen.
        if ((event is SplashScreenEvent.UnifiedLoginScreen || event is SplashScreenEvent.WelcomeScreen || event is SplashScreenEvent.NavigateDeeplink)) {
            (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().splashExitHandler.onSplashExit()
        }

        // Activation messages are shown only with a session. token_invalid or token_already_used
        // on an unactivated account shows the same text, while token_already_used on an activated
        // account shows a toast instead. Without an activation, activationResult is null and
        // nothing is shown.
        if (isLoggedIn) {
            if (activation?.activationResult == "token_invalid" && !isAccountActivated) {
                showText(textResourceOf(2131951756))
            } else if (activation?.activationResult == "token_already_used" && !isAccountActivated) {
                showText(textResourceOf(2131951756))
            } else if (activation?.activationResult == "token_already_used") {
                showToast(textResourceOf(2131951755))
            }
        }

        if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged("SplashScreenViewModel", "Ending Tasks in SplashScreen")
        // The total covers everything since the start, including any time spent at the
        // force-update gate.
        val endTime = System.currentTimeMillis()
        val logMessage = "[Performance][AppStart][prepareApp] total execution time: ${endTime - startTime}ms"
        val tag = SplashScreenViewModel::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        if (CoreLoggingConfig.isCoreLoggingEnabled()) Log2.logInfoTagged(tag, logMessage)
    }
}
