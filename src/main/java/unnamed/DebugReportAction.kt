/*
 * Acts on its argument by kind. Kind 0 builds a markdown debug report and shows it as a markdown
 * dialog, and any other kind stores the Boolean argument into payload. The report holds the
 * minutes since the last update plus the current environment and its settings as JSON, all read
 * through the application's core services.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment
import unnamed.ContentFragments as ActivityFragments

class DebugReportAction(val payload: Any?, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val json = JsonProvider.getJson()
                val environmentApplication = requireNotNull(ApplicationHolder2.instance)
                val environment = (environmentApplication as CoreServicesProvider)
                    .getCoreServices().environmentRepository.getEnvironment()
                val environmentJson = json.encodeToString(Environment.serializer(), environment)
                val settingsJsonFormat = JsonProvider.getJson()
                val settingsApplication = requireNotNull(ApplicationHolder2.instance)
                val settings = (settingsApplication as CoreServicesProvider)
                    .getCoreServices().environmentRepository.getSettings()
                val settingsJson = settingsJsonFormat.encodeToString(EnvironmentSettings.serializer(), settings)
                val updatePreferences = DebugMenu.getComponent().getUpdatePreferences()
                val lastUpdate = updatePreferences.lastUpdateMillis
                // Long division drops the remainder, so a last update 150000 ms ago reads as 2
                // minutes. trimIndent only strips the leading and trailing blank lines, because
                // the heading lines have no indent.
                val markdown = ("\n### Last Update "
                        + (System.currentTimeMillis() - lastUpdate) / 60000
                        + " minutes ago\n\n### Environment\n```json\n" + environmentJson + "\n```\n### Settings\n```json\n" + settingsJson
                        + "\n```\n").trimIndent()
                val fragment = C24MarkdownDialogFragment()
                fragment.setMarkdown(markdown)
                val activity = ActivityTracker.getCurrentActivity() as? FragmentActivity
                if (activity != null) {
                    // Skip if a markdown dialog is already among the visible fragments
                    val alreadyShown = runCatching {
                        val childFragments = ActivityFragments.getCurrentFragment(activity)
                            ?.childFragmentManager?.fragments ?: emptyList()
                        (childFragments + activity.supportFragmentManager.fragments)
                            .any { it is C24MarkdownDialogFragment }
                    }
                    // A lookup that threw counts as shown. The dialog is only shown while the
                    // activity is at least RESUMED; otherwise the report is dropped, not queued.
                    if (alreadyShown.exceptionOrNull() == null && !alreadyShown.getOrThrow() &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // Shows through the current fragment's child manager when there is one,
                        // else through the activity's, the same two managers searched above, with
                        // the class's canonical name as tag.
                        val manager = ActivityFragments.getCurrentFragment(activity)?.childFragmentManager
                            ?: activity.supportFragmentManager
                        fragment.show(manager, C24MarkdownDialogFragment::class.java.canonicalName)
                    }
                }
            }
            else -> {
                // payload must be a MutableValue<Boolean> and the argument a Boolean; anything
                // else fails the cast.
                @Suppress("UNCHECKED_CAST")
                (payload as MutableValue<Boolean>).setValue(o as Boolean)
            }
        }
    }
}
