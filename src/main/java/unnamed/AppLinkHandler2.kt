/*
 * Handles two app links picked by kind: marking a messenger conversation as hired and the
 * push-notification request. For kind 0, showFragment takes a conversation id from the link's URL
 * and shows a bottom sheet unless one is already attached. Every other kind navigates from the
 * current fragment. The key and the fallback screen are chosen by kind too.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.lessons.features.messenger.markashired.MarkAsHiredBottomSheetFragment
import de.talrato.profis.partner.plugin.portal.feature.pushnotificationrequest.PushNotificationRequestFragment

class AppLinkHandler2(val kind: Int) :
    AppLinkHandler3() {
    /**
     * Kind 1 gives the push-notification name; any other kind, 0 included, gives mark-as-hired,
     * and key returns this value.
     */
    val featureName =
        when (kind) {
            1 -> "request_push_notifications"
            else -> "messenger_action_mark_as_hired"
        }

    override fun showFragment(appLink: AppLink<*>, currentFragment: Fragment?) {
        // Kinds other than 0 need a non-null currentFragment that is a BaseC24Fragment, or
        // requireNotNull or the cast throws.
        when (kind) {
            0 -> {
                // Extract conversation ID from URL
                val originalUrl = appLink.originalUrl
                val conversationId = Uri.parse(originalUrl).getPathSegmentAfter("conversations")

                // A null or empty id shows no sheet; instead it logs (if logging is enabled) and
                // shows the generic error text.
                if (!conversationId.isNullOrEmpty()) {
                    val fragment = MarkAsHiredBottomSheetFragment()
                        .apply { this.conversationId = conversationId }
                    val activity = ActivityTracker.currentActivity()
                    if (activity != null) {
                        // Only show the sheet if no instance of it is already attached
                        val alreadyShown = runCatching {
                            val childFragments =
                                FragmentLookup.currentFragment(activity)?.childFragmentManager?.fragments
                            (childFragments ?: emptyList())
                                .plus(activity.supportFragmentManager.fragments)
                                .any { it is MarkAsHiredBottomSheetFragment }
                        }
                        // The sheet is shown only when the lookup ran, found no sheet and the
                        // activity is resumed; a throwing lookup gives null, so nothing is shown.
                        // A null activity also shows nothing.
                        if (alreadyShown.getOrNull() == false &&
                            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                        ) {
                            // The current fragment's child manager is preferred, with the
                            // activity's manager as the fallback.
                            val manager = FragmentLookup.currentFragment(activity)?.childFragmentManager
                                ?: activity.supportFragmentManager
                            fragment.show(manager, MarkAsHiredBottomSheetFragment::class.java.canonicalName)
                        }
                    }
                } else {
                    val message = "couldn't extract a valid conversationId for url $originalUrl"
                    if (LogSettings.enabled) DebugLog.log("[Lessons] ", message)
                    showText(StringResources.getStringRes(R.string.common_something_went_wrong))
                }
                Unit
            }

            // The portal's navigateTo (AppLinkKt.kt, told by its stacked parameter): it hands the screen the link's
            // success link.
            else -> appLink.navigateTo(requireNotNull(currentFragment) as BaseC24Fragment, stacked = false)
        }
    }

    override fun createFallbackFragment(appLink: AppLink<*>) =
        when (kind) {
            1 -> PushNotificationRequestFragment()

            else -> {
                super.createFallbackFragment(appLink)
            }
        }

    override val key: String
        get() = featureName
}
