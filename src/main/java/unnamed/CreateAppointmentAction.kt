/*
 * Handles the show_create_appointment_sheet app link by opening an appointment-creation bottom
 * sheet natively. canUseCache accepts a link only when the base check passes and the URL has a
 * non-empty uuid query parameter, and logs a warning otherwise. showFragment copies uuid and
 * gender from the same URL into a new sheet. It shows the sheet in the content fragment's child
 * manager, or in the activity's manager when there is no content fragment.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.features.appointment.create.CreateAppointmentBottomSheetFragment

class CreateAppointmentAction : AppLinkHandler() {

    override val key = "show_create_appointment_sheet"

    override fun canUseCache(originalAppLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(originalAppLink)) {
            return false
        }

        val customerUuid = originalAppLink?.originalUrl?.let {
            Uri.parse(it).getQueryParameter("uuid")
        }
        return customerUuid.isNotEmpty()
            .also { isValid ->
                if (!isValid) Log2.logWarning(
                    message = "[${CreateAppointmentAction::class.java.simpleName}] Cannot extract viewingAppointmentId from url: ${originalAppLink?.originalUrl}, fallback: open in WebView"
                )
            }
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment?,
    ) {
        Log2.logInfo(msg = "[NavigationAction] open AppointmentCreate BottomSheet native")

        val uri = Uri.parse(appLink.originalUrl)

        val uuid = uri.getQueryParameter("uuid")
        val gender = uri.getQueryParameter("gender")

        CreateAppointmentBottomSheetFragment().apply {
            this.uuid = uuid
            this.gender = gender

            val activity = NgActivityHelper.findNgActivity() ?: return@apply
            // If scanning the fragment lists throws, the sheet counts as already open, so nothing
            // is shown.
            val wasOpened = kotlin.runCatching {
                (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments).any {
                    it is CreateAppointmentBottomSheetFragment
                }
            }.getOrDefault(defaultValue = true)

            // The sheet is shown only when none is attached yet and the activity is at least
            // RESUMED; otherwise the sheet built above is dropped.
            if (wasOpened || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@apply

            val targetFragmentManager =
                activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager

            show(targetFragmentManager, CreateAppointmentBottomSheetFragment::class.java.canonicalName)
        }
    }
}
