package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment

class AppointmentCancelLink : AppLinkHandler() {
  val actionName = "show_cancel_appointment_sheet"

  override val key get() = actionName

  /**
   * Native handling needs a uuid query parameter; without one this logs and returns false so the
   * link is not handled here.
   */
  override fun canUseCache(appLink: AppLink<*>?): Boolean {
    if (!super.canUseCache(appLink)) return false

    val viewingAppointmentId = appLink?.url?.let {
      Uri.parse(it).getQueryParameter("uuid")
    }
    return viewingAppointmentId.isPresent().also {
      if (!it) {
        val simpleName = AppointmentCancelLink::class.java.simpleName.apply {
          StringSlices.slice(this, 23, 0, "substring(...)")
        }
        Logger2.logWarning("[$simpleName] Cannot extract viewingAppointmentId from url: ${appLink?.url}, fallback: open in WebView")
      }
    }
  }

  override fun showFragment(appLink: AppLink<*>, navigationContext: NavigationContext) {
    Logger2.logInfo("[NavigationAction] open AppointmentCancel BottomSheet native")

    val viewingAppointmentId = Uri.parse(appLink.url).getQueryParameter("uuid")

    AppointmentCancelBottomSheetFragment().apply {
      partnerAppointmentId = viewingAppointmentId
    }.also { bottomSheetFragment ->
      ActivityTracker.currentActivity
        ?.apply {
          // Fails closed: if the fragment lists cannot be read, nothing is shown
          val alreadyShown = runCatching {
            // Both the nav host's child fragments and the activity's own fragments are searched,
            // so a sheet in either place blocks a second one.
            val hostFragments = findNavController()?.t()?.fragments.orEmpty()
            (hostFragments + supportFragmentManager.fragments).any { it is AppointmentCancelBottomSheetFragment }
          }
          // Shows only when the check succeeded with no sheet found and the activity is at least
          // RESUMED; otherwise the link is dropped.
          if (alreadyShown.getOrNull() == false &&
            lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)
          ) {
            // Prefers the nav host's fragment manager, falling back to the activity's; the
            // canonical class name is the tag.
            bottomSheetFragment.show((findNavController()?.t() ?: supportFragmentManager), AppointmentCancelBottomSheetFragment::class.java.canonicalName)
          }
        }
    }
  }
}
