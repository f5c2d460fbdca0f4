/*
 * Base for the lessons plugin's Compose fragments. On attach, it injects fields such as the
 * view-model factory through the plugin's injector before the framework's own onAttach runs. If
 * the plugin is unavailable, it only logs instead.
 */
package de.talrato.profis.partner.plugin.lessons.common.base

import android.content.Context
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import javax.inject.Inject
import unnamed.LogConfig
import unnamed.TagLogger
import unnamed.ViewModelFactory

abstract class BaseFragment : C24ComposeFragment() {
    /**
     * Set only by injection. Reading it when the plugin was null at attach throws Kotlin's
     * uninitialized-property exception.
     */
    @Inject
    lateinit var injectedViewModel: ViewModelFactory

    final override val message = "plugin.lessons"
    /**
     * Final so no subclass can skip injection or reorder it after super.onAttach.
     */
    final override fun onAttach(context: Context) {
        // Field injection through the plugin's component; only logged when the plugin is missing
        val plugin = LessonsPlugin.lessonsPlugin
        if (plugin == null) {
            val text = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${javaClass.canonicalName} failed"
            // The message is built either way, but written only when logging is switched on.
            if (LogConfig.loggingEnabled) {
                TagLogger.log("[Lessons] ", text)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        // Runs on both branches, so attaching never fails for lack of the plugin.
        super.onAttach(context)
    }
}
