/*
 * Builds a markdown text that holds the mover plugin's environment and current settings as JSON
 * blocks, then shows it in a markdown dialog over the current activity. The dialog is shown only
 * when an activity is found, no markdown dialog is already open and the activity is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment
import unnamed.Environment4 as Environment
import unnamed.InstantSerializers.secondary
import unnamed.Settings3 as Settings

class DebugInfoAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        val environment = MoverPlugin.remoteConfigService.environment
        val markdown = buildString {
            appendLine("### Environment")
            appendLine("```json")
            appendLine(secondary.encodeToString(Environment.serializer(), environment))
            appendLine("```")
            appendLine("### Settings")
            appendLine("```json")
            appendLine(secondary.encodeToString(Settings.serializer(), MoverPlugin.remoteConfigService.getCurrentSettings()))
            appendLine("```")
        }.trimIndent()

        val dialog = C24MarkdownDialogFragment().apply { setText(markdown) }

        findCurrentActivity()?.let { activity ->
            // Skip when a markdown dialog is already shown or the lookup failed
            if (runCatching {
                    (getContentFragment(activity)?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments).any {
                        // The search covers the fragments of the content fragment's child manager
                        // and of the activity's own manager.
                        it is C24MarkdownDialogFragment
                    }
                }.getOrDefault(true)
            ) {
                return@let
            }
            // Showing the dialog commits a fragment transaction, and that commit must not happen
            // after the activity has saved its state.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return@let
            }

            // Prefers the content fragment's child manager, which is also where the duplicate
            // check looks first.
            val fragmentManager = getContentFragment(activity)?.childFragmentManager
                ?: activity.supportFragmentManager

            dialog.show(
                fragmentManager,
                C24MarkdownDialogFragment::class.java.canonicalName,
            )
        }
    }
}
