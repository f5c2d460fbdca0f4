/*
 * Handles the "contacts" app link by opening a ContactsDialogFragment at most once. It looks
 * through the content fragment's child fragments and the activity's fragments for an existing
 * instance, and shows a new dialog only when none is found and the activity is at least RESUMED.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.contact.ContactsDialogFragment

class ContactsDeepLinkHandler : AppLinkHandler3() {
    val name = "contacts"
    override val key: String
        get() = name

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?,
    ) {
        val dialogFragment = ContactsDialogFragment()
        // When no activity is found, nothing is shown.
        findNgActivity()?.let { activity ->
            // A failed lookup counts as shown, so no dialog is opened then
            val isContactDialogShown = activity.runCatching {
                val navController: Fragment? = getContentFragment(activity)
                val fragments = navController?.childFragmentManager?.fragments ?: emptyList()
                val activityFragments = activity.supportFragmentManager.fragments

                return@runCatching (fragments + activityFragments).any { it is ContactsDialogFragment }
            }.getOrDefault(true)
            // show() commits a fragment transaction, which throws once the activity has saved its
            // state, so showing waits for RESUMED.
            if (!isContactDialogShown && (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))) {
                val fragment = getContentFragment(activity)
                val fm = fragment?.childFragmentManager
                // Prefer the content fragment's child fragment manager, else the activity's one.
                dialogFragment.show(
                    fm ?: activity.supportFragmentManager,
                    ContactsDialogFragment::class.java.canonicalName,
                )
            }
        }
    }
}
