/*
 * Hosts the app's main screen: on start it decides whether to show the system splash screen,
 * stores any incoming deep link, and restarts itself for activation links. Otherwise it mounts two
 * Compose views and launches coroutines in lifecycleScope that collect view-model work for
 * updates, loading, snackbars, status bar colour and screen events. Deep links that arrive later
 * through onNewIntent pass through a fixed order of checks and go to a restart, a blocker page or
 * the navigation service. Nearly every method reads the HomeServices container reached through the
 * application object. Font scale is clamped on attach and on configuration change, and a debug
 * strip is kept on the decor view.
 */
package de.quarevio.askcharlie

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingActivity
import io.sentry.Sentry
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityConfigurator
import unnamed.ActivityStatusUpdater
import unnamed.AnimationEndListener
import unnamed.AppIconBadgeService
import unnamed.ApplicationHolder
import unnamed.StackType
import unnamed.ScreenConfiguration
import unnamed.ColorAndTextUtils
import unnamed.CoreHomeServicesProvider
import unnamed.HomeServices
import unnamed.HomeServicesViewModel
import unnamed.HomeapiActivityMainBinding
import unnamed.InfoLogger
import unnamed.LinkSource
import unnamed.Log2
import unnamed.MainScreenContent
import unnamed.PortalScreenContent
import unnamed.SplashBinding
import unnamed.SplashExitListener
import unnamed.SplashInflateListener
import unnamed.SplashKeepOnScreenCondition
import unnamed.SplashViewProvider
import unnamed.TopNavigationConfig
import unnamed.WindowInsetsPaddingListener
import unnamed.asCookieValueString
import unnamed.bundleOf
import unnamed.enforceMaxFontScale
import unnamed.extractDeepLink
import unnamed.isGoogleDevice
import unnamed.orZero
import unnamed.popToFirstEntry
import unnamed.setParameterIfAbsent
import unnamed.toDebugString

class MainActivity : C24ViewBindingActivity<HomeapiActivityMainBinding>() {

    val pageName = "plugin.portal"

    /**
     * Returns pageName, so both always give the same string.
     */
    override val message: String get() = pageName

    /**
     * hideSplash skips every step while this is null.
     */
    var splashBinding: SplashBinding? = null
    /**
     * Set once in onCreate from the intent extra and defaults to false when the extra is absent.
     */
    var skipSplash = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeapiActivityMainBinding =
        HomeapiActivityMainBinding::inflate

    internal val viewModel: HomeServicesViewModel by viewModels()

    /** The view model that carries the in-app update state (the update collectors read it). */
    internal fun getUpdateViewModel(): HomeServicesViewModel = viewModel
    val cacheMap = ConcurrentHashMap<StackType, String>()
    var firstLaunch = true
    /**
     * Captured when the activity object is constructed, so the performance logs measure elapsed
     * time since construction, not since process start.
     */
    val startTimeMillis = System.currentTimeMillis()

    val splashState = MutableStateFlow(0)

    /** The top fragment's screen configuration (MainScreenContent colours the navigation bar spacer from it). */
    val themeState: StateFlow<ScreenConfiguration?> get() = currentViewState

    /**
     * Clamps the font scale on the incoming context before it becomes the base, so resources built
     * from it use the clamped scale. A null context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.enforceMaxFontScale()
        super.attachBaseContext(newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Compared before super runs, so the activity's current scale is set against the new one.
        // Example: 1.0 to 1.3 is unequal, so the activity is recreated and its views rebuilt with
        // the clamped scale.
        val fontScaleUnchanged = newConfig.fontScale == resources.configuration.fontScale
        super.onConfigurationChanged(newConfig)
        enforceMaxFontScale()
        if (fontScaleUnchanged.not()) {
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log2.logInfo("[MainActivity][Performance][AppStart][onCreate] start time: ${System.currentTimeMillis() - startTimeMillis}ms")

        // Runs before the splash decision and before super.onCreate.
        ActivityConfigurator.configure(this)

        skipSplash = intent.getBooleanExtra(SPLASH_SCREEN_SKIP_INTENT_KEY, false)
        // The extra is consumed here, so this intent gives up its skip flag only once.
        intent.removeExtra(SPLASH_SCREEN_SKIP_INTENT_KEY)
        if (skipSplash.not()) {
            // installSplashScreen has to be called before super.onCreate, which is why this block
            // comes first.
            val splashScreen = installSplashScreen()
            splashScreen.setKeepOnScreenCondition(SplashKeepOnScreenCondition())
            splashScreen.setOnExitAnimationListener(SplashExitListener(this))
        }

        // transparent status bar, navigation bar with the default scrims
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        Log2.logInfo("[onCreate] intent = ${intent.extras?.toDebugString()}")

        // the url gets appended with applink_source if it is not present yet
        val deepLink = with(intent) {
            // The intent may be null here, so the safe call can yield null. The elvis below then
            // turns a missing link into an empty string.
            var link = this?.extractDeepLink()
            link = link.setParameterIfAbsent("applink_source", "external")
            link
        } ?: ""

        Log2.logInfo("[onCreate] deepLink=$deepLink")

        // Only a non-empty link is stored; an intent without a link leaves storage untouched.
        if (deepLink.isNotEmpty()) {
            getCoreServices().coreSharedPreferencesRepository.storeDeepLink(deepLink)
        }

        // Later reads of intent in this activity see null, so the extras are not read again here.
        intent = null

        val isActivationDeepLink = ColorAndTextUtils.isNotEmpty(deepLink) && getCoreServices().activationService.isActivationLink(deepLink)

        if (isActivationDeepLink) {
            // The return skips the rest of onCreate, so this instance never sets up its Compose
            // views or collectors. The link was already stored above.
            Restarter.restart()
            return
        }

        // When the splash is skipped, the back stack is not reset, no update check runs and the
        // splash start service is not started.
        if(skipSplash) {
            Log2.logInfo("[onCreate] with requested of skipping SplashScreen")
        } else {
            Log2.logInfo("[onCreate] starting SplashScreen")
            // reset the back stack on a fresh start
            supportFragmentManager.popToFirstEntry()

            checkForAppUpdate()

            // home splash screen
            getCoreServices().splashScreenStartService.start()
        }

        // Throws if the base class did not create the binding during super.onCreate.
        val binding = requireNotNull(binding)

        getCoreServices().topNavigationService.update(TopNavigationConfig(isVisible = false))
        binding.splashStub.setOnInflateListener(SplashInflateListener(this))
        // Compose
        binding.portalComposeView.setContent {
            PortalScreenContent(this@MainActivity)
        }

        binding.mainComposeView.setContent {
            // MainScreenContent is a composable function object: build it, then draw it.
            MainScreenContent(this@MainActivity)()
        }

        // Each launch is its own coroutine, so the collectors run side by side. They are cancelled
        // when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.collectFlexibleUpdates(this@MainActivity)
        }

        lifecycleScope.launch {
            viewModel.awaitLoadingDone(this@MainActivity)
        }

        var snackbar: Snackbar? = null

        lifecycleScope.launch {
            snackbar = viewModel.showSnackbars(this@MainActivity, snackbar)
        }

        lifecycleScope.launch {
            viewModel.updateSnackbarAnchor(this@MainActivity, snackbar, binding)
        }

        // The debug strip shows each screen event (its visibility follows the debug strip preference on resume).
        lifecycleScope.launch { ActivityStatusUpdater(this@MainActivity).run() }

        getCoreServices().noInternetHeaderService.attach(this@MainActivity)

        // Only checked once, at creation. If the runtime is not running at that point, the status
        // bar colour is never observed by this instance.
        if (getCoreServices().coreRuntimeService.isRunning) {
            lifecycleScope.launch {
                viewModel.observeStatusBarColor(this@MainActivity)
            }
        }


        Log2.logInfo("[MainActivity][Performance][AppStart][onCreate] execution time: ${System.currentTimeMillis() - startTimeMillis}ms")
        Log2.logInfo("[MainActivity] `c24consent ${HomeServices.get().pluginSharedPreferencesRepository.trackingConsent.asCookieValueString()}`")
        // Reading trackingConsent and assigning its HashSet copy back sends the same values
        // through the property's setter again.
        if (HomeServices.get().homeSharedPreferencesRepository.hasSavedConsentTypes) {
            val sharedPreferencesRepository = HomeServices.get().pluginSharedPreferencesRepository
            sharedPreferencesRepository.trackingConsent = sharedPreferencesRepository.trackingConsent.toHashSet()
        }
    }

    /**
     * Returns false only when in-app updates are toggled off, and true otherwise, including on
     * non-Google devices. Failure, cancel and a non-Google device all call onAppUpdate, so each
     * path continues the same way. The update runs in viewModelScope, which outlives a
     * configuration-change recreate of the activity.
     */
    fun checkForAppUpdate(): Boolean {
        val homeViewModel = viewModel
        val onFailed = { viewModel.onAppUpdate() }
        val onCanceled = { viewModel.onAppUpdate() }
        val onGoogleServiceUnavailable = { viewModel.onAppUpdate() }
        if (!HomeServicesViewModel.getCoreServices().featureToggleService.isInAppUpdatesEnabled) {
            return false
        }
        if (isGoogleDevice(getCoreServices().coreRuntimeService.deviceInfo)) {
            // immediate app update
            Log2.logInfo("Google device, attempting immediate in app update")
            homeViewModel.viewModelScope.launch {
                homeViewModel.startImmediateUpdate(onFailed, onCanceled)
            }
        } else {
            onGoogleServiceUnavailable()
        }
        return true
    }

    /**
     * Sentry is closed and the header service detached before super.onDestroy.
     */
    override fun onDestroy() {
        Sentry.close()
        getCoreServices().noInternetHeaderService.detach()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log2.logInfo("[onNewIntent] intent = ${intent.extras?.toDebugString()}")

        val deepLink = intent.extractDeepLink().setParameterIfAbsent("applink_source", "external")

        InfoLogger.log("[onNewIntent] deepLink=", deepLink)

        // The first matching branch wins. Empty and blocked links are dropped silently; an
        // activation link is checked before the session state.
        when {
            deepLink.isNullOrEmpty() -> {
                // intent has no deepLink --> abort further processing
            }

            getCoreServices().urlService.isDeepLinkBlocked(deepLink) -> {
                // blocked deeplink
            }

            getCoreServices().activationService.isActivationLink(deepLink) -> {
                Log2.logInfo("[onNewIntent] detected activation deepLink: $deepLink")

                getCoreServices().coreSharedPreferencesRepository.storeDeepLink(deepLink)
                Restarter.restart()
            }

            // A signed-in user whose account is not activated is sent to the blocker page, never
            // straight to the link.
            getCoreServices().authenticationService.hasSession() && !getCoreServices().accountService.isActivated -> {
                // user is loggedIn but not activated --> dispatch the deep-link to the blocker
                Log2.logInfo("[onNewIntent] user is loggedIn but not activated -> dispatching to blocker")

                // appendQueryParameter encodes the link. Example: a blocker URL with no query
                // gains ?deeplink= followed by the encoded deep link.
                val blocker = Uri.parse(getCoreServices().urlService.getBlockerUrl())
                    .buildUpon()
                    .appendQueryParameter("deeplink", deepLink)
                    .toString()

                getCoreServices().navigationService.navigateTo(
                    url = blocker,
                    linkSource = LinkSource.EXTERNAL,
                )
            }

            else -> {
                Log2.logInfo("[onNewIntent] dispatching via NavigationService: $deepLink")
                getCoreServices().navigationService.navigateTo(
                    url = deepLink,
                    linkSource = LinkSource.EXTERNAL,
                )
            }
        }

        // Same reason as in onCreate: the handled intent is not kept on the activity.
        this.intent = null
    }


    object Restarter {
        /**
         * Builds an intent that starts a new task and clears the existing one, which also removes
         * this activity. NEW_TASK is required because an application context, not an activity,
         * starts it. If no application context is held, nothing happens.
         */
        fun restart() {
            Log2.logInfo("[restartMainActivity] restarting MainActivity- skip splash: false")
            val ctx = ApplicationHolder.context ?: return

            val intent = Intent(ctx, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // false means the restarted activity shows the splash screen again.
                putExtras(bundleOf(SPLASH_SCREEN_SKIP_INTENT_KEY to false))
            }
            ctx.startActivity(intent, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Without a session the launcher badge is left as it is.
        if (!getCoreServices().authenticationService.hasSession()) return

        lifecycleScope.launch {
            // Missing counts count as zero. Example: 3 chats and null jobs give a badge of 3; a
            // null result gives 0.
            val badgeCount = getCoreServices().bottomBadgeService.fetch()
            AppIconBadgeService.updateLauncherBadge(
                application,
                (badgeCount?.chats).orZero() + (badgeCount?.jobs).orZero()
            )
        }
    }

    /** This activity's debug strip ([Companion.getOrCreateDebugStrip]), as the screen event collector reads it. */
    fun getOrCreateDebugStrip(): TextView? = getOrCreateDebugStrip(this)

    override fun onResume() {
        super.onResume()

        // Reuses the strip made by getOrCreateDebugStrip, so resuming never adds a second one.
        getOrCreateDebugStrip(this)?.apply {
            // update visibility according to the debug strip preference
            val homeSharedPreferencesRepository = getCoreServices().homeSharedPreferencesRepository
            visibility = if (homeSharedPreferencesRepository.enableDebugStrip) View.VISIBLE else View.GONE
        }

        val splashScreenDoneNotificationService = getCoreServices().splashScreenDoneNotificationService

        // Reads the current value once per resume. When the splash is done, the start service is
        // stopped and the flags are reloaded in viewModelScope.
        if (splashScreenDoneNotificationService.state.value) {
            getCoreServices().splashScreenStartService.stop()

            val homeViewModel = viewModel
            homeViewModel.viewModelScope.launch {
                homeViewModel.reloadOfFlagsAndSplashDone()
            }
        }

        Log2.logInfo("[MainActivity][Performance][AppStart][onResume] execution time: ${System.currentTimeMillis() - startTimeMillis}ms")
    }

    fun hideSplash() {
        // Fades the splash root to transparent over 200 ms and hides it only when the animation
        // ends.
        this.splashBinding?.rootView?.let { rootView ->
            rootView.animate().alpha(0.0f).setListener(AnimationEndListener { rootView.visibility = View.GONE }).duration = 200L

        }
        // The buttons stop responding to clicks as soon as the fade begins.
        this.splashBinding?.continueButton?.setOnClickListener(null)
        this.splashBinding?.skipButton?.setOnClickListener(null)
    }

    // removes the splash view once its exit animation has finished
    class ExitAnimationEndListener(val provider: SplashViewProvider) : Animator.AnimatorListener {
        /**
         * Only onAnimationEnd acts; the other callbacks do nothing.
         */
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            provider.remove()
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    companion object {
        private const val SPLASH_SCREEN_SKIP_INTENT_KEY = "KEY_SKIP_SPLASH"

        /**
         * Throws if no application is held. The cast fails if the application does not implement
         * CoreHomeServicesProvider.
         */
        fun getCoreServices(): HomeServices {
            val application = requireNotNull(ApplicationHolder.getApplication())
            val servicesProvider = application as CoreHomeServicesProvider
            return servicesProvider.provide()
        }

        // the debug strip is added to the decor view once and reused afterwards
        fun getOrCreateDebugStrip(activity: Activity): TextView? {
            // Returns null when the decor view is not a ViewGroup, so callers must handle a
            // missing strip.
            val decorView = activity.window.decorView as? ViewGroup ?: return null
            val debugStrip = decorView.findViewById<View>(2131362148) as? TextView
            Log2.logDebug("DebugStrip getOrCreateDebugStrip: decorView=$decorView, debugStrip=$debugStrip")
            val existingStrip = decorView.findViewById<View>(2131362148) as? TextView
            if (existingStrip != null) {
                return existingStrip
            }
            val strip = TextView(activity)
            // The id set here is what the lookup above finds on later calls, so one strip per
            // window is reused.
            strip.id = 2131362148
            strip.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            strip.gravity = Gravity.CENTER
            // The insets listener adds padding to the strip, and the elevation of 1 draws it above
            // content that has no elevation.
            ViewCompat.setOnApplyWindowInsetsListener(strip, WindowInsetsPaddingListener())
            strip.elevation = 1.0f
            decorView.addView(strip)
            return strip
        }
    }
}
