package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.pluginapi.base.NavigationConfiguration
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import io.sentry.Sentry
import io.sentry.TransactionOptions
import io.sentry.ITransaction
import java.util.UUID
import unnamed.AnalyticsTracker.trackScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class BaseC24Fragment :
    Fragment(),
    Labeled,
    MessageProvider,
    ViewTreeObserver.OnWindowFocusChangeListener,
    Toggleable,
    Toggleable2,
    MenuPreparer,
    FragmentManager.OnBackStackChangedListener,
    ViewProvider3 {

    //region Fragment state
    var navigationConfiguration: NavigationConfiguration? by BundleArgumentProperty<NavigationConfiguration?>(null)
    final override var screenConfiguration: ScreenConfiguration by safeLazyVar { ScreenConfiguration() }

    /**
     * Handles an url; the default implementation does not consume it.
     */
    open fun handleUrl(url: String): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        return false
    }

    /** The plugin id that the fragment gives as its message; onResume emits it as the active plugin. */
    override val label: String
        get() = message

    /** A screen holds no unsaved change unless a subclass says so. */
    override val hasPendingChange: Boolean
        get() = false

    /** The screen takes input while it is resumed. */
    override val isInteractive: Boolean
        get() = isResumed

    open fun onRestoreSavedState(savedInstanceState: Bundle?) = Unit
    //endregion

    //region Fields
    val shortId: String = UUID.randomUUID().toString().substring(0, 4)
    val savedState = Bundle()

    // Restored state, handed to onRestoreSavedState once the view exists
    val pendingSavedState = MutableStateFlow<Bundle?>(null)

    /** The name the fragment transactions tag it by; screens may give another. */
    open val canonicalClassName: String? = javaClass.canonicalName
    private var traceSession: ITransaction? = null
    //endregion

    //region Lifecycle
    /** Injects the screen's dependencies once it is attached, before onCreate; the plugins' bases inject here. */
    open fun injectDependencies(context: android.content.Context) = Unit

    override fun onAttach(context: android.content.Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The package prefix is stripped, e.g. "de.talrato.profis.partner.plugin.Foo" logs as
        // "[onCreate-ab12] plugin.Foo".
        val message = part21 + shortId + part22 + (javaClass.canonicalName ?: javaClass.simpleName).replace(part3, "")
        if (LogConfig.isEnabled()) {
            AppLog.info(part1, message)
        }

        // canonicalName is null for anonymous and local classes, so contains() yields null and no
        // trace starts for them; classes whose name contains "debug" are skipped too.
        if (javaClass.canonicalName?.contains(part4) == false) {
            traceSession =
                Sentry.getCurrentHub().startTransaction((javaClass.canonicalName ?: javaClass.simpleName).replace(part3, ""), part5, TransactionOptions().apply { isBindToScope = true })
        }

        // Reads back the nested bundle written in onSaveInstanceState, before super.onCreate runs.
        savedInstanceState?.let { savedState.putAll(it.getBundle(part6)) }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        if (screenConfiguration.closeSoftKeyboardOnPause) KeyboardUtils.hideKeyboard(requireActivity())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the screen configuration on every resume, as if focus was gained.
        onWindowFocusChanged(true)
        lifecycleScope.launch {
            val message = "ActivePluginFlow emitted from C24Fragment: $label"
            if (LogConfig.isEnabled()) {
                AppLog.verbose(message)
            }
            val application = requireNotNull(ApplicationHolder.application)
            ((application as CorePluginServicesProvider).pluginServices as CorePluginServices)
                .internalState.activePlugin.emit(label)
        }
        // The trace ends at the first resume and is cleared, so it spans only onCreate to that
        // first onResume.
        traceSession?.finish()
        traceSession = null
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        val message = part71 + shortId + part22 + (javaClass.canonicalName ?: javaClass.simpleName).replace(part3, "")
        if (LogConfig.isEnabled()) {
            AppLog.info(part1, message)
        }

        // Only savedState is persisted, nested under the "_state" key that onCreate reads.
        outState.putBundle(part6, savedState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The StateFlow replays its current bundle, so each newly created view gets
            // onRestoreSavedState again; collection stops with the view.
            pendingSavedState.filterNotNull().collectLatest { bundle ->
                onRestoreSavedState(bundle)
            }
        }
    }

    final override fun prepareMenu(menu: Menu) = Unit
    final override fun onBackStackChanged() = Unit


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!isFragmentActive(this)) {
            return
        }

        // Lifecycle log to follow which screens gain or lose focus
        val message = part72 + shortId + part22 + (javaClass.canonicalName ?: javaClass.simpleName).replace(
            part3,
            ""
        ) + part242 + hasFocus
        if (LogConfig.isEnabled()) {
            AppLog.info(part1, message)
        }

        // Losing focus only logs; no window setting is reverted.
        if (!hasFocus) {
            return
        }

        // Throws if the configuration has no toolbar config.
        CorePluginServices.current().toolbarController.setTarget(requireNotNull(screenConfiguration.toolbarConfig))

        // This only hides system UI; it is never made visible here.
        if (!screenConfiguration.showSystemUI) {
            requireActivity().window?.setSystemUiVisible(screenConfiguration.showSystemUI)
        }

        // Without an explicit value, light bars are used exactly when dark mode is off.
        val isLightStatusBar =
            screenConfiguration.isLightStatusBar
                ?: !CorePluginServices.current().darkMode.isEnabled()
        requireActivity().isLightStatusBar = isLightStatusBar

        val isLightNavBar =
            screenConfiguration.isLightNavigationBar
                ?: !CorePluginServices.current().darkMode.isEnabled()
        requireActivity().window.isLightNavigationBar = isLightNavBar

        // Set the secure flag based on the screen configuration and the current settings
        if (screenConfiguration.isSecure && CorePluginServices.current().screenSecurity.isEnabled()) {
            requireActivity().window?.setSecure()
        } else {
            requireActivity().window?.clearSecure()
        }

        requireActivity().window.applySoftInputMode(
            requireActivity().findContentView(),
            screenConfiguration.windowSoftInputMode
        )

        CorePluginServices.current().navigation.isVisible.value = screenConfiguration.showBottomNavigationBar
        CorePluginServices.current().navigation.isNavBarVisible.value = screenConfiguration.showNavBar

        screenConfiguration.statusBarColor?.let { color ->
            requireActivity().window.statusBarColor = color.toInt()
        }

        screenConfiguration.navigationBarColor?.let { color ->
            requireActivity().window.navigationBarColor = color.toInt()
        }

        // Web fragments stop here and skip screen tracking.
        if (this is PluginWebFragment) {
            return
        }

        trackScreen(
            screenName = javaClass.simpleName,
            screenClass = javaClass.canonicalName,
            uri = null
        )
    }
    //endregion

    //region screen utilities
    /** [configureScreen] under the name the image viewer calls it by. */
    fun setScreenConfigurator(
        configurator: ScreenConfiguration.ScreenConfigurationBuilder.(ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = configureScreen(configurator)

    /** Applies a whole [ScreenConfiguration] in place of the current one. */
    fun configureScreen(configuration: ScreenConfiguration) = configureScreen { it.configuration = configuration }

    fun configureScreen(
        configureAction: ScreenConfiguration.ScreenConfigurationBuilder.(ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) {
        val builder = ScreenConfiguration.ScreenConfigurationBuilder(screenConfiguration)
        builder.configureAction(builder)
        // The new configuration is applied at once, but only if the fragment is active.
        screenConfiguration = builder.configuration
        val message = "${this::class.java.simpleName} configureScreen"
        if (LogConfig.isEnabled()) {
            AppLog.verbose(message)
        }

        onWindowFocusChanged(true)
    }
    //endregion

    //region Utils
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            return
        }
        // The saved state joins the fragment's arguments (a url, a plugin id), which it must not replace.
        arguments = (arguments ?: Bundle()).apply { putAll(savedInstanceState) }
        // Only the first non-null bundle becomes pending; later calls add to the arguments but not
        // the pending bundle.
        pendingSavedState.compareAndSet(null, savedInstanceState)
    }
    //endregion

    private companion object {
        const val part71 = "[onSaveInstanceState-"
        const val part72 = "[onWindowFocusChanged-"
        const val part1 = "LifecycleMonitor"
        const val part21 = "[onCreate-"
        const val part22 = "] "
        const val part242 = " hasFocus="
        const val part3 = "de.talrato.profis.partner."
        const val part4 = "debug"
        const val part5 = "onCreate -> onResume"
        const val part6 = "_state"
    }
}

/**
 * The fragment's [BaseC24Fragment.screenConfiguration] under the name the app link navigation uses
 * (an extension, so that fragments holding a private `screenConfig` of their own keep it).
 */
var BaseC24Fragment.screenConfig: ScreenConfiguration
    get() = screenConfiguration
    set(value) {
        screenConfiguration = value
    }
