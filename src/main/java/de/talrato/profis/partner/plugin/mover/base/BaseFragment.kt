/*
 * Base for the plugin's Compose fragments: onAttach injects the fragment through the plugin
 * instance before calling super, logging a warning if no instance exists. A screen flag stored in
 * the fragment arguments then decides whether onCreate configures the screen and whether focus
 * changes reach super.
 */
package de.talrato.profis.partner.plugin.mover.base

import android.content.Context
import android.os.Bundle
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import unnamed.ConfigureScreen
import unnamed.FragmentArgumentDelegate
import unnamed.Log2
import unnamed.ViewModelFactory2

abstract class BaseFragment : C24ComposeFragment() {

    override val message: String = "plugin.mover"

    /**
     * Null, when never set, counts as configuring; only an explicit false skips it.
     */
    private var shouldConfigureScreen: Boolean? by FragmentArgumentDelegate(null)
    internal var fragmentTitle: String? by FragmentArgumentDelegate(null)

    /** [shouldConfigureScreen] under the name the messenger overview's tab pages set it by (FragmentLambda: a page configures no screen). */
    internal var isStandalone: Boolean?
        get() = shouldConfigureScreen
        set(value) {
            shouldConfigureScreen = value
        }

    override fun onAttach(context: Context) {
        MoverPlugin.pluginInstance?.also {
            it.dispatchInjector.inject(this)
        } ?: run {
            Log2.logWarning("[MoverPlugin][inject] plugin not available - dagger injection for ${this::class.java.canonicalName} failed.")
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (shouldConfigureScreen != false)
            configureScreen(
                ConfigureScreen(this@BaseFragment)
            )

        super.onCreate(savedInstanceState)
    }

    /**
     * With the flag false, focus changes are swallowed and super never sees them.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (shouldConfigureScreen != false) {
            super.onWindowFocusChanged(hasFocus)
        }
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    protected lateinit var navigator: ViewModelFactory2
}
