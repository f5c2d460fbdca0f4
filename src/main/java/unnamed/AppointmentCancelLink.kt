/*
 * Handles app links that open the appointment cancel bottom sheet natively, under the key
 * "show_cancel_appointment_sheet". canUseCache accepts a link only when the parent check passes
 * and the url's "uuid" query parameter passes StringChecks.isPresent; otherwise it logs a warning
 * naming the WebView fallback. showFragment reads the same parameter into a new sheet. It shows
 * the sheet only when the activity found by ActivityTracker holds no such sheet and is at least
 * resumed.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment

class AppointmentCancelLink : AppLinkHandler() {
  val actionName = "show_cancel_appointment_sheet"

  override val key get() = actionName

  override fun canUseCache(appLink: AppLink<*>?): Boolean {
    if (!super.canUseCache(appLink)) return false

    // A null link or url gives a null id, which then fails the presence check.
    val viewingAppointmentId = appLink?.url?.let {
      Uri.parse(it).getQueryParameter("uuid")
    }
    return StringChecks.isPresent(viewingAppointmentId).also {
      if (!it) {
        val simpleName = AppointmentCancelLink::class.java.simpleName.apply {
          StringChecks.substring(this, 23, 0, "substring(...)")
        }
        Logger2.logWarning("[$simpleName] Cannot extract viewingAppointmentId from url: ${appLink?.url}, fallback: open in WebView")
      }
    }
  }

  override fun showFragment(appLink: AppLink<*>, navigationContext: BaseC24Fragment?) {
    Logger2.logInfo("[NavigationAction] open AppointmentCancel BottomSheet native")

    val viewingAppointmentId = Uri.parse(appLink.url).getQueryParameter("uuid")

    AppointmentCancelBottomSheetFragment().apply {
      resultList1EntryUuid = viewingAppointmentId
    }.also { bottomSheetFragment ->
      ActivityTracker.findNgActivity()
        ?.apply {
          // Fails closed: if the fragment lists cannot be read, nothing is shown
          val alreadyShown = runCatching {
            val hostFragments = getContentFragment()?.childFragmentManager?.fragments.orEmpty()
            (hostFragments + supportFragmentManager.fragments).any { it is AppointmentCancelBottomSheetFragment }
          }
          // A thrown exception turns into null rather than false, so a failed lookup also blocks
          // the sheet.
          if (alreadyShown.getOrNull() == false &&
            lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)
          ) {
            // This prefers the content fragment's child manager and falls back to the activity's
            // manager, the same two lists checked above.
            bottomSheetFragment.show((getContentFragment()?.childFragmentManager ?: supportFragmentManager), AppointmentCancelBottomSheetFragment::class.java.canonicalName)
          }
        }
    }
  }
}
