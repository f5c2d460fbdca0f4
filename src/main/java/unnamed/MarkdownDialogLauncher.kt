/*
 * Shows the debug-menu markdown dialog on the current activity if no such dialog is already
 * present. It first searches the content fragment's children and the activity's own fragments for
 * a C24MarkdownDialogFragment. It opens the new dialog only while the activity is resumed, using
 * the content fragment's child manager when there is one and the activity's manager otherwise.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

class MarkdownDialogLauncher : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        val frag = C24MarkdownDialogFragment().apply {
            setJson(DebugMenuMarkdown.text.toString())
        }

        // With no current activity, the fragment is built but never shown.
        val activity: HostActivity? = ActivityTracker.currentActivity()
        activity?.let {
            // A failed lookup counts as "already shown" so no dialog is opened.
            val already = runCatching {
                val toc = FragmentFinder.getContentFragment(it)
                ((toc?.childFragmentManager?.fragments ?: emptyList()) +
                        it.supportFragmentManager.fragments)
                    .any { f -> f is C24MarkdownDialogFragment }
            }
                .getOrDefault(true)

            if (already) return

            // Below RESUMED the call returns without showing anything.
            if (!it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            val toc = FragmentFinder.getContentFragment(it)
            val fm = toc?.childFragmentManager ?: it.supportFragmentManager
            // The canonical class name is the tag, the same type the duplicate check above looks
            // for.
            frag.show(fm, C24MarkdownDialogFragment::class.java.canonicalName)
        }
    }
}
