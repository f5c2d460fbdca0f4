/*
 * Base for the plugin's Compose fragments. onAttach injects the fragment through the plugin's
 * Android injector before the superclass attaches, and onComposeViewCreated configures the screen
 * through ScreenConfigurator before the base view setup runs. The title and app data key are read
 * from fragment arguments and default to null.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.fragment

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import unnamed.BuildFlags
import unnamed.FragmentArgumentDelegate
import unnamed.MessageBusEventReceiver
import unnamed.ScreenConfigurator
import unnamed.TagLogger

abstract class BaseFragment : C24ComposeFragment(), MessageBusEventReceiver {
    final override val message: String = "plugin.craftsmen"

    /**
     * Without a plugin instance the fragment attaches uninjected, and the failure is logged only
     * in debug builds.
     */
    final override fun onAttach(context: Context) {
        CraftsmenPlugin.getOrNull()?.let {
            it.dispatchingAndroidInjector.inject(this)
        } ?: run {
            val message =
                "[CraftsmenPlugin][inject] plugin not available - dagger injection for ${javaClass.canonicalName} failed."
            if (BuildFlags.DEBUG) {
                TagLogger.logError("[craftsmen]", message)
            }
        }
        super.onAttach(context)
    }

    val fragmentTitle: String? by FragmentArgumentDelegate<String?>(null)
    val appDataKey: String? by FragmentArgumentDelegate<String?>(null)

    /** [appDataKey] under the name the tabs' app data observer (ObserveFragmentsCoroutine) reads. */
    val appDataKey2: String? get() = appDataKey

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        registerFragmentListeners()
        super.onComposeViewCreated(composeView, savedInstanceState)
    }

    override fun run() {}


    /**
     * An override that skips super leaves the screen unconfigured, because configureScreen is
     * called only here.
     */
    open fun registerFragmentListeners() {
        configureScreen(ScreenConfigurator(this))
    }
}
