/*
 * A debug-menu action that dumps shared preferences into a markdown dialog. For each pair, it
 * reads the plain store named by the first value and the encrypted store named by the second. It
 * appends a heading and a fenced "key : value" block for each non-empty store. The dialog is shown
 * only on a resumed current activity that does not already hold one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

class DebugPreferencesReport(
    val entries: List<Pair<String, String>>
) : (DebugMenuButton) -> Unit {

    override fun invoke(debugMenuButton: DebugMenuButton) {
        val markdown = buildString {
            entries.forEach { (regularStore, encryptedStore) ->
                val prefs = runCatching {
                    val services = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
                    services.coreServices().preferencesService.getSharedPreferences(regularStore)?.all
                }.getOrNull()
                val encPrefs = runCatching {
                    val services = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
                    services.coreServices().preferencesService
                        .createEncryptedPreferences(ApplicationHolder.requireApplication(), encryptedStore)?.all
                }.getOrNull()
                if (!prefs.isNullOrEmpty()) {
                    appendLine("#### $regularStore")
                    appendLine("```")
                    prefs.forEach { (name, value) ->
                        appendLine("$name : $value")
                    }
                    appendLine("```")
                }
                if (!encPrefs.isNullOrEmpty()) {
                    appendLine("#### $encryptedStore")
                    appendLine("```")
                    encPrefs.forEach { (name, value) ->
                        appendLine("$name : $value")
                    }
                    appendLine("```")
                }
            }
        }

        C24MarkdownDialogFragment().apply {
            setText(markdown)
            val activity = ActivityTracker.findCurrentActivity()
            if (activity != null) {
                // Looks for an existing markdown dialog via both the content fragment and
                // supportFragmentManager. A throw here yields null, and since only false passes
                // the check below, null suppresses the dialog.
                val isDialogVisible = runCatching {
                    val allFragments = activity.getContentFragment()?.t()
                        ?.c
                        ?.f().orEmpty() + activity.supportFragmentManager.c.f()
                    allFragments.any { it is C24MarkdownDialogFragment }
                }.getOrNull()
                val hasToShowDialog = isDialogVisible == false &&
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

                if (hasToShowDialog) {
                    (activity.getContentFragment()?.t()
                        ?: activity.supportFragmentManager)
                        .let { n0(it, C24MarkdownDialogFragment::class.java.canonicalName) }
                }
            }
        }
    }
}
