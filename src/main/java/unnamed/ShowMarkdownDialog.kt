/*
 * Debug menu action that serializes the app data configuration to JSON and shows it in a
 * C24MarkdownDialogFragment over the current activity.
 */
package unnamed

import de.talrato.profis.partner.core.appdata.AppDataServiceImpl

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

class ShowMarkdownDialog : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        // Throws if the application holder is empty or either cast to CoreServicesProvider or
        // AppDataServiceImpl fails.
        val json = JsonProvider.json().encode(
            AppDataConfiguration.serializer(),
            ((requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices().appDataService as AppDataServiceImpl).appDataConfiguration,
        )
        C24MarkdownDialogFragment().apply {
            setJson(json)
        }.let { dialog ->
            CurrentActivityProvider.currentActivity()?.let { activity ->
                val alreadyShown = runCatching {
                    (ContentFragments.find(activity)?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments).any { fragment ->
                        fragment is C24MarkdownDialogFragment
                    }
                }
                // Shows only when the fragment search succeeded, found no markdown dialog among
                // the content fragment's children or the activity's fragments, and the activity is
                // at least resumed; a failed search counts as already shown.
                if (alreadyShown.getOrNull() == false &&
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    dialog.show(
                        ContentFragments.find(activity)?.childFragmentManager ?: activity.supportFragmentManager,
                        C24MarkdownDialogFragment::class.java.canonicalName,
                    )
                }
            }
        }
    }

}
