/*
 * Sets up each screen from its ScreenConfiguration and keeps a private bundle across recreation:
 * onCreate copies the "_state" entry into savedState, and onSaveInstanceState writes savedState
 * back under the same key. onCreate also registers the back press callback and the fragment back
 * stack listener, and onDestroy removes that listener and walks the fragment tree. When the window
 * gains focus, the configuration is applied to the system bars, window mode, soft input, bottom
 * navigation state and bar colors, and the screen is reported to analytics, unless the content
 * fragment handles focus itself. The orientation locker is enabled in onStart and disabled in
 * onStop.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.Menu
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base activity with back-press handling and window configuration on focus.
 */
abstract class BaseActivity : HostActivity(), Labeled, MessageProvider, ViewProvider3 {
    val unusedLazy = lazy(UnusedInitializer())
    /**
     * Computed once, on first access, and then reused as label, which tags every lifecycle log
     * message.
     */
    val tagLazy = lazy(TagInitializer(this))

    final override val label: String
        get() = tagLazy.value

    val state = mutableStateOf<Any?>(null)

    /** Tells this activity instance apart from others of its class (ActivityStackMonitor keys the stack by it). */
    val uuid: String = java.util.UUID.randomUUID().toString()

    /**
     * Created only in onCreate and only when enableOrientationChanges is set at that point;
     * onDestroy sets it back to null. While it is null, onStart and onStop skip orientation
     * handling.
     */
    var orientationListener: ScreenOrientationLocker? = null
    val enterAnimId = 2130772027
    val exitAnimId = 2130772031
    /**
     * Read again on each gain of window focus, so a replacement takes effect the next time the
     * window gains focus rather than at once.
     */
    var windowOptions = ScreenConfiguration()
    /**
     * Filled before super.onCreate runs, so it already holds the restored values during that call.
     * The same instance is written back on save.
     */
    val savedState = Bundle()
    /**
     * Kept as a field because onDestroy must remove the same instance that onCreate registered.
     */
    val fragmentCallbacks = FragmentBackStackListener(this)
    val eventFlow: MutableSharedFlow<Fragment> = ChannelFactory.create(0, 0, null, 7)
    /**
     * Created on the first touch event, and only while gesture detection is enabled.
     */
    val gestureDetectorLazy: Lazy<GestureDetector> = lazy<GestureDetector>(GestureDetectorFactory(this))

    final override var screenConfiguration: ScreenConfiguration
        get() = windowOptions
        set(value) {
            windowOptions = value
        }

    /** The screen configuration of the content fragment on top (the back stack listener publishes it). */
    @JvmField
    val currentViewState = MutableStateFlow<ScreenConfiguration?>(null)

    override fun onCreate(bundle: Bundle?) {
        if (bundle != null) {
            val savedBundle = bundle.getBundle("_state")
            savedState.putAll(savedBundle)
        }
        super.onCreate(bundle)
        onBackPressedDispatcher.addBackPressCallback(this, BackPressCallback(this))
        supportFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)

        // Read once, after super.onCreate, so changing this flag later neither creates nor drops
        // the locker.
        if (windowOptions.enableOrientationChanges) {
            orientationListener = ScreenOrientationLocker(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val str = "onConfigurationChanged-" + label + " " + newConfig
        if (DebugFlags.isEnabled()) {
            Log2.logInfo(str)
        }
    }

    /**
     * Menu handling is delegated to the current fragment.
     */
    final override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        (getContentFragment(this) as? MenuPreparer)?.prepareMenu(menu)
        // The fragment prepares the menu before the platform opens it, and the platform's result
        // is returned unchanged.
        return super.onMenuOpened(featureId, menu)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val simpleName = javaClass.simpleName
        Limit.truncate(simpleName, 23, 0, "substring(...)")
        val str = StringFormatter4.concat("[lifecycle-onWindowFocusChanged-", label, "]")
        if (DebugFlags.isEnabled()) {
            Log2.logInfoTagged(simpleName, str)
        }
        // A content fragment that implements OnWindowFocusChangeListener takes over entirely: none
        // of the bar, window mode, bottom navigation or analytics steps run for it. For any other
        // fragment, losing focus only logs.
        val contentFragment = getContentFragment(this)
        if (contentFragment is ViewTreeObserver.OnWindowFocusChangeListener) {
            contentFragment.onWindowFocusChanged(hasFocus)
        } else if (hasFocus) {
            window?.let {
                // A null isLightStatusBar falls back to the opposite of the dark theme; for
                // example, with dark theme on, the status bar is set to not light.
                FragmentsHelper.setLightStatusBar(
                    it,
                    windowOptions.isLightStatusBar
                        ?: !((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                            .services as CorePluginServices).appearance.isDarkTheme()
                )
            }
            window?.let {
                FragmentsHelper.setLightNavigationBar(
                    it,
                    windowOptions.isLightNavigationBar
                        ?: !((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                            .services as CorePluginServices).appearance.isDarkTheme()
                )
            }

            // Window mode is turned on only when the screen asks for it and the feature is active.
            // In every other case it is turned off, so it always follows the current screen.
            if (windowOptions.applyWindowMode &&
                ((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                    .services as CorePluginServices).windowModeFeature.isActive()
            ) {
                FragmentsHelper.enableWindowMode(window)
            } else {
                FragmentsHelper.disableWindowMode(window)
            }

            SystemBarsHelper.configure(
                window,
                findContentView(this),
                windowOptions.windowSoftInputMode
            )

            // publish the bottom navigation state of this screen
            ((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                .services as CorePluginServices).bottomNavigation.isVisible()
                .value = windowOptions.showBottomNavigationBar
            ((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                .services as CorePluginServices).bottomNavigation.isEnabled()
                .value = windowOptions.bottomNavigationEnabled

            // A null color leaves the window's current color unchanged; a set value is converted
            // with toInt.
            windowOptions.statusBarColor?.let { window.statusBarColor = it.toInt() }
            windowOptions.navigationBarColor
                ?.let { window.navigationBarColor = it.toInt() }

            // This runs on every gain of focus, so coming back to the activity reports the screen
            // again.
            val screenName = javaClass.simpleName
            Limit.truncate(screenName, 23, 0, "substring(...)")
            AnalyticsTracker.trackScreen(
                screenName,
                javaClass.canonicalName,
                null
            )
        }
    }

    final override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return if (((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider)
                .services as CorePluginServices).appearance.isGestureDetectionEnabled()
        ) {
            // Because of &&, super.onTouchEvent runs only when the detector returns true, and the
            // result is true only when both return true.
            gestureDetectorLazy.value.onTouchEvent(motionEvent) && super.onTouchEvent(motionEvent)
        } else {
            super.onTouchEvent(motionEvent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no extras, the logged text ends in "null".
        val str = "onNewIntent intent = " + intent.extras?.let { BundleFormatter.format(it) }
        if (DebugFlags.isEnabled()) {
            Log2.logDebug(str)
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        val simpleName = javaClass.simpleName
        Limit.truncate(simpleName, 23, 0, "substring(...)")
        val str =
            StringFormatter4.concat("[lifecycle-onSaveInstanceState-", label, "]")
        if (DebugFlags.isEnabled()) {
            Log2.logInfoTagged(simpleName, str)
        }
        // Runs after super.onSaveInstanceState, so the "_state" entry is added to the bundle the
        // base class has already filled.
        bundle.putBundle("_state", savedState)
    }

    final override fun onStart() {
        super.onStart()
        orientationListener?.let { OrientationListeners.enableSafely(it) }
    }

    final override fun onStop() {
        // Mirrors onStart: orientation tracking is turned off before the base class stops.
        orientationListener?.disable()
        super.onStop()
    }

    override fun onDestroy() {
        KeyboardUtils.hideKeyboard(this)
        orientationListener = null

        supportFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
        // Runs before super.onDestroy, after the back stack listener has been removed.
        destroyFragmentTree(supportFragmentManager)
        super.onDestroy()
    }

    /**
     * Always returns true. A PluginWebFragment content fragment gets goBack; any other fragment is
     * passed to the dispatcher's onBackPressed.
     */
    fun handleBackPress(): Boolean {
        val fragment = getContentFragment(this)
        if (fragment is PluginWebFragment) {
            fragment.goBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    // Block that publishes the given fragment to the event flow.
    fun fragmentEmission(fragment: Fragment): suspend CoroutineScope.() -> Unit = {
        eventFlow.emit(fragment)
    }

    /** Publishes the new content fragment to [eventFlow] (the back stack listener launches it on each change). */
    class EventCollector(
        private val activity: BaseActivity,
        private val fragment: Fragment?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A null fragment emits nothing.
            fragment?.let { activity.eventFlow.emit(it) }
        }
    }

    companion object {
        /** The flags a back stack change starts from (none). */
        const val DEFAULT_FLAGS = 0

        /**
         * Depth-first: each fragment is handled before its children, and the method recurses only
         * into child managers that hold fragments. Only BaseDialogFragment3 instances get
         * onHostDestroyed; the others are just passed through.
         */
        fun destroyFragmentTree(fragmentManager: FragmentManager) {
            for (fragment in fragmentManager.fragments) {
                (fragment as? BaseDialogFragment3)?.onHostDestroyed()
                if (fragment.childFragmentManager.fragments.isNotEmpty()) {
                    destroyFragmentTree(fragment.childFragmentManager)
                }
            }
        }
    }
}
