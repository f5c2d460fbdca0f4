package de.talrato.profis.partner.plugin.events.features.profile

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppServices
import unnamed.ConfigureLambda
import unnamed.EnvironmentResolver
import unnamed.FeatureFlags
import unnamed.Flushable2
import unnamed.ProfileFactory
import unnamed.TagLogger
import unnamed.WebNavigator

/**
 * Represents the logic for Profile Web Fragment
 */
internal class ProfileWebFragment : SingleScreenWebviewFragment(), Flushable2 {

    /**
     * Both fields are set only by plugin.component.inject in onAttach; if the plugin was missing,
     * reading them throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var pluginServiceProvider: AppServices
    @Inject lateinit var remoteConfigService: EnvironmentResolver

    /**
     * Injects the dependencies through the plugin's component; logs when the plugin is not available.
     */
    override fun onAttach(context: Context) {
        val plugin = EventsPlugin.eventsPlugin
        // With no plugin, injection is skipped instead of failing, and the message is logged only
        // when logging is enabled.
        if (plugin == null) {
            val message = "EventsPlugin[inject] eventsPlugin not available - dagger injection for " +
                "${ProfileWebFragment::class.java.canonicalName} failed"
            if (FeatureFlags.loggingEnabled) {
                TagLogger.log("[Events] ", message)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        // Injection happens before super.onAttach, so the fields are already set when base attach
        // code runs.
        super.onAttach(context)
    }

    /**
     * Starts the repository work in the plugin's coroutine scope once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventRepository = EventsPlugin.services.appState.eventRepository
        // Launched in the plugin scope rather than a view-bound scope, so leaving the screen does
        // not cancel the refresh.
        EventsPlugin.requirePlugin().scope.launch { eventRepository.refresh() }
    }

    /**
     * Scrolls the view back to the top.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun flush() {
        val view = view
        if (view != null) {
            // The "scrollY" property is resolved by name at runtime, hence the lint suppression;
            // it animates from the current offset to 0 over 300 ms. It does nothing when the view
            // does not exist.
            ObjectAnimator.ofInt(view, "scrollY", view.scrollY, 0).apply {
                interpolator = DecelerateInterpolator();
                setDuration(300);
                start();
            }
        }
    }

    override val navigator: WebNavigator by lazy { ProfileFactory(2)() as WebNavigator }

    /**
     * Hands the jobs stack URL of the current environment to the navigation service.
     */
    override fun isActive(): Boolean {
        pluginServiceProvider.navigationService.unregister(remoteConfigService.currentEnvironment.currentEnv.trimEnd('/') + "/sp/native/stack/jobs")
        return true
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Applied after super.loadUrl, so the screen configuration is reapplied on every load.
        configureScreen(ConfigureLambda(0))
    }

    companion object {
        /** Read by ConfigureLambda. */
        const val DEFAULT_TAB = 0
    }
}
