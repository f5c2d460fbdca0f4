package de.talrato.profis.partner.plugin.lessons.common.base

import android.content.Context
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.LogConfig
import unnamed.TagLogger

/**
 * Base for the plugin's Compose dialogs; shares the lessons message key with the other bases.
 */
abstract class BaseDialogFragment : C24ComposeDialogFragment() {
    final override val message = "plugin.lessons"
    /**
     * Final so injection cannot be bypassed; if LessonsPlugin.lessonsPlugin is null, nothing is
     * injected but super.onAttach still runs.
     */
    final override fun onAttach(context: Context) {
        // Field injection through the plugin's component; only logged when the plugin is missing
        val plugin = LessonsPlugin.lessonsPlugin
        if (plugin == null) {
            val text = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${javaClass.canonicalName} failed"
            if (LogConfig.loggingEnabled) {
                TagLogger.log("[Lessons] ", text)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }
}
