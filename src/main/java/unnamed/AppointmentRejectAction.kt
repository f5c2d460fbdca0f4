/*
 * Handles the messenger_viewing_appointment_reject app link by opening
 * AppointmentRejectBottomSheet natively. canUseCache accepts a link only when the parent check
 * passes and the URL carries a viewing appointment id. showFragment reads that id again from the
 * same URL and hands it to a new sheet. It then shows the sheet on the current activity's content
 * fragment, or on the activity itself when there is none, but only if no such sheet is already
 * open.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import unnamed.ContentFragments as ContentFragmentHelper
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.AppointmentRejectBottomSheet

class AppointmentRejectAction : AppLinkHandler3() {

    override val key: String = "messenger_viewing_appointment_reject"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val isValid = super.canUseCache(appLink)
        if (!isValid) return false

        val viewingAppointmentId = appLink?.originalUrl?.extractId(LinkParameter.VIEWING_APPOINTMENT_ID, true)
        // With no usable id the method logs and returns false, so a link needs both the parent's
        // approval and an id to be accepted.
        return if (!StringChecks.hasContent(viewingAppointmentId)) {
            val tag = AppointmentRejectAction::class.java.simpleName
            val msg = "[$tag] Cannot extract viewingAppointmentId from url: ${appLink?.originalUrl}, fallback: open in WebView"
            if (CraftsmenLogging.enabled) {
                PrefixedLogger.log("[craftsmen]", msg)
            }
            false
        } else true
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseAppFragment?) {
        if (CraftsmenLogging.enabled) {
            AppLogger.log("[craftsmen][NavigationAction] open AppointmentReject BottomSheet native")
        }

        val viewingAppointmentId = appLink.originalUrl.extractId(LinkParameter.VIEWING_APPOINTMENT_ID, true)

        val sheet = AppointmentRejectBottomSheet().also {
            it.viewingAppointmentId = viewingAppointmentId
        }
        NgActivityHelper.findNgActivity()?.run {

            // This is null when the lookup throws and true when a sheet already sits in the
            // content fragment's child manager or the activity's manager; only false lets the
            // sheet show, so both an error and a duplicate skip it.
            val notAllowToIncludeIn = runCatching {
                val childFragmentManager = ContentFragmentHelper.getContentFragment(this)?.t()
                val fragments = childFragmentManager?.fragments.orEmpty() + supportFragmentManager.fragments
                fragments.any { fragment -> fragment is AppointmentRejectBottomSheet }
            }.getOrNull()

            // The activity must also be at least RESUMED, so a paused or stopped activity never
            // gets the sheet.
            if (notAllowToIncludeIn == false && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                sheet.show(
                    ContentFragmentHelper.getContentFragment(this)?.t() ?: supportFragmentManager,
                    AppointmentRejectBottomSheet::class.java.canonicalName
                )
            }
        }
    }
}

/** Fragment.getChildFragmentManager under the name the sheet lookup calls it by. */
private fun androidx.fragment.app.Fragment.t(): androidx.fragment.app.FragmentManager = childFragmentManager
