/*
 * Handles the link for creating a viewing appointment from the messenger by opening
 * AppointmentCreateBottomSheet natively. canUseCache allows native handling only when the link URL
 * carries a non-empty conversation id. When it does not, it logs that the link will open in a
 * WebView. showFragment reads the id again, finds the current activity and shows the sheet in the
 * messenger content fragment's child manager, or the activity's own manager if there is none. It
 * shows the sheet only when no such sheet is already open and the activity is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.AppointmentCreateBottomSheet
import unnamed.AppLinkParam as UrlParameter

internal class AppointmentCreateNavigationAction : AppLinkHandler() {
  override val key = "messenger_viewing_appointment_create"

  /**
   * Returns true only if the base check passes and the conversation id is non-empty; a null link
   * gives a null id and so false.
   */
  override fun canUseCache(appLink: AppLink<*>?): Boolean {
    if (!super.canUseCache(appLink)) {
      return false
    }

    val conversationId = appLink?.originalUrl?.let { url ->
      UrlParameters.extract(url, UrlParameter.CONVERSATION_ID, true)
    }
    val canUseCache = ValueChecks.isNotNullOrEmpty(conversationId)

    if (!canUseCache) {
      // Uses at most the first 23 characters of the class name as the log tag.
      val tag = AppointmentCreateNavigationAction::class.java.simpleName.let {
        if (it.length > 23) it.substring(0, 23) else it
      }
      val message = "[$tag] Cannot extract conversationId from url: ${appLink?.originalUrl}, fallback: open in WebView"
      if (DebugConfig.isLoggingEnabled) {
        DebugLog.log("[craftsmen]", message)
      }
    }

    return canUseCache
  }

  override fun showFragment(
    appLink: AppLink<*>,
    navigationTarget: androidx.fragment.app.Fragment?,
  ) {
    if (DebugConfig.isLoggingEnabled) {
      Logger2.logInfo("[craftsmen][NavigationAction] open AppointmentCreate BottomSheet native")
    }

    val bottomSheet = AppointmentCreateBottomSheet().apply {
      // The id is read from the URL again here; nothing is carried over from canUseCache.
      conversationId = UrlParameters.extract(appLink.originalUrl, UrlParameter.CONVERSATION_ID, true)
    }

    // Nothing is shown when no activity is found.
    ActivityTracker2.findNgActivity()?.let { ngActivity ->
      val alreadyShown = ngActivity.runCatching {
        // Searches both the content fragment's child manager and the activity's manager; if any
        // lookup throws, runCatching holds the failure, getOrNull gives null, and the sheet stays
        // closed.
        val detailsContentFragment = KundenmessengerActivity.findKundenmessengerContentFragment(this)
        val childFragmentManager = detailsContentFragment?.childFragmentManager

        (childFragmentManager?.fragments.orEmpty() + supportFragmentManager.fragments)
          .any { existing -> existing is AppointmentCreateBottomSheet }
      }

      // Only shown when the lookup succeeded and no sheet is open yet
      if (alreadyShown.getOrNull() == false &&
        ngActivity.lifecycle.currentState >= Lifecycle.State.RESUMED
      ) {
        // Uses the same manager order the duplicate check relies on, with the canonical class name
        // as the fragment tag.
        bottomSheet.show(
          KundenmessengerActivity.findKundenmessengerContentFragment(ngActivity)?.childFragmentManager
            ?: ngActivity.supportFragmentManager,
          AppointmentCreateBottomSheet::class.java.canonicalName,
        )
      }
    }
  }
}

/** The link's id lookup ([IdExtractor.extractId]) under the name this action calls it by. */
private object UrlParameters {
  fun extract(url: String, key: UrlParameter, printOnFail: Boolean): String? = IdExtractor.extractId(url, key, printOnFail)
}

/** The activity's content fragment (where the messenger is shown), as AppointmentRejectAction finds it. */
private object KundenmessengerActivity {
  fun findKundenmessengerContentFragment(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.Fragment? =
    ContentFragments.getContentFragment(activity)
}
