package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment

/**
 * The mover's accept-appointment link ("show_accept_appointment_sheet" of plugin.mover): the accept sheet of the
 * viewing appointment its "uuid" parameter names, over the current screen, as [AppointmentCancelLink] shows the cancel
 * sheet. A link without a uuid is not taken here (its web page opens).
 */
class AppointmentAcceptLink : AppLinkHandler() {
    override val key: String get() = "show_accept_appointment_sheet"

    override fun canUseCache(appLink: AppLink<*>?): Boolean =
        super.canUseCache(appLink) && StringChecks.isPresent(appLink?.url?.let { Uri.parse(it).getQueryParameter("uuid") })

    override fun showFragment(appLink: AppLink<*>, navigationContext: BaseC24Fragment?) {
        val sheet = AppointmentAcceptBottomSheetFragment().apply {
            arguments = bundleOf("resultList1EntryUuid" to Uri.parse(appLink.url).getQueryParameter("uuid"))
        }
        val activity = ActivityTracker.findNgActivity() ?: return
        // One sheet at a time, on a resumed screen; a failed look counts as one shown.
        val alreadyShown = runCatching {
            (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments)
                .any { it is AppointmentAcceptBottomSheetFragment }
        }.getOrDefault(true)
        if (alreadyShown || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        sheet.show(activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager, AppointmentAcceptBottomSheetFragment::class.java.canonicalName)
    }
}
