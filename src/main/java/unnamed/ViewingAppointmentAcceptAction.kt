/*
 * Handles the messenger_viewing_appointment_accept app link by opening an appointment-accept
 * bottom sheet natively. canUseCache requires the base check and a non-empty viewing appointment
 * id from the URL's query, and logs a failure only in debug builds. showFragment passes that id to
 * a new sheet and shows it in the content fragment's child manager, falling back to the activity's
 * manager.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.AppointmentAcceptBottomSheet

class ViewingAppointmentAcceptAction : AppLinkHandler() {

    val route = "messenger_viewing_appointment_accept"

    /**
     * key is read through route, so both always return the same string.
     */
    override val key: String get() = route

    override fun canUseCache(originalAppLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(originalAppLink)) {
            return false
        }

        val appointmentId = originalAppLink?.originalUrl?.extractId(key = AppLinkParam.VIEWING_APPOINTMENT_ID, isQueryParam = true)
        return appointmentId.isNotEmpty()
            .also { isValid -> if (!isValid) {
                val message = "[${ViewingAppointmentAcceptAction::class.java.simpleName}] Cannot extract viewingAppointmentId from url: ${originalAppLink?.originalUrl}, fallback: open in WebView"
                if (BuildFlags.DEBUG) TagLogger.logTag("[craftsmen]", message)
            }}
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment?,
    ) {
        if (!BuildFlags.DEBUG) Unit else Log2.logInfo("[craftsmen][NavigationAction] open AppointmentAccept BottomSheet native")

        val viewingAppointmentId = appLink.originalUrl.extractId(key = AppLinkParam.VIEWING_APPOINTMENT_ID, isQueryParam = true)
        AppointmentAcceptBottomSheet().apply {
            this.viewingAppointmentId = viewingAppointmentId
            val activity = NgActivityHelper.findNgActivity() ?: return@apply
            // A failure while scanning counts as already open, which blocks showing.
            val wasOpened = kotlin.runCatching {
                (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments).any { it is AppointmentAcceptBottomSheet }
            }.getOrDefault(defaultValue = true)
            // Nothing is shown if a sheet is already attached or the activity is below RESUMED.
            if (wasOpened || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@apply

            val targetFragmentManager = activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
            show(targetFragmentManager, AppointmentAcceptBottomSheet::class.java.canonicalName)
        }
    }
}
