/*
 * Opens the mark-as-hired bottom sheet for an app link that names a conversation. showFragment
 * takes the id from the path segment after conversations and shows a toast when it is missing. It
 * shows the sheet only in the resumed current activity, and only when neither fragment manager
 * already holds one.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.events.features.messenger.markashired.MarkAsHiredBottomSheetFragment

class MarkAsHiredAppLinkHandler : AppLinkHandler() {

    private val actionName = "messenger_action_mark_as_hired"

    override val key: String = actionName

    override fun showFragment(appLink: AppLink<*>, source: Fragment?) {
        val url = appLink.url
        // get path /conversations/{conversationId}
        val conversationId = Uri.parse(url).nextPathSegment("conversations")
        // Null and empty ids are both rejected; the log line appears only in builds with events
        // debug output enabled.
        if (conversationId.isNullOrEmpty()) {
            val message = "couldn't extract a valid conversationId for url $url"
            if (BuildConfig.EVENTS_DEBUG_OUTPUT_ENABLED) DebugLogger.log("[Events] ", message)
            CorePluginMessages.showToast(
                getStringRes(R.string.plugin_events_messenger_mark_as_hired_error_generic)
            )
            return
        }
        val markAsHiredBottomSheetFragment =
            MarkAsHiredBottomSheetFragment().apply { this.conversationId = conversationId }
        // Without a current activity nothing is shown and the built sheet is dropped.
        val ctx = CurrentActivityProvider.findActivity() ?: return
        // only shown when it is certain that no such sheet is already open
        val contentFragmentFragmentManager =
            runCatching {
                (ctx.getContentFragment()?.childFragmentManager
                    ?.fragments
                    .orEmpty() + ctx.supportFragmentManager.fragments)
                    .any { it is MarkAsHiredBottomSheetFragment }
            }

        // A lookup that threw gives null rather than false, so the sheet is not shown in that
        // case.
        if (contentFragmentFragmentManager.getOrNull() == false) {
            if (ctx.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The sheet goes into the content fragment's child manager when there is one, the
                // same manager the duplicate check searches first.
                val fragmentManager = ctx.getContentFragment()?.childFragmentManager
                    ?: ctx.supportFragmentManager
                markAsHiredBottomSheetFragment.show(
                    fragmentManager,
                    MarkAsHiredBottomSheetFragment::class.java.canonicalName
                )
            }
        }
    }
}
