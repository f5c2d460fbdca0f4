package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.AppointmentCancelBottomSheet
// Lost names of this handler, read through explicit imports (they beat the package's names):
// HostFragment is the Fragment that AppLinkHandler.showFragment takes, DebugFlags.isEnabled the
// app's debug logging switch as a property (LogConfig.isEnabled = BuildFlags.DEBUG, as
// DebugFlags.isEnabled()), and currentFragment(activity) the activity's content fragment.
import androidx.fragment.app.Fragment as HostFragment
import unnamed.LogConfig as DebugFlags
import unnamed.FragmentsHelper.currentFragment

class ViewingAppointmentCancelAction : AppLinkHandler3() {

    override val key: String = "messenger_viewing_appointment_cancel"

    /**
     * The cache is used only when the base check passes and the URL holds a non-blank viewing
     * appointment id; otherwise the link opens in a WebView, as the log states.
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) {
            return false
        }
        val deeplinkIsValid = appLink?.originalUrl?.let {
            IdExtractor.extractId(it, AppLinkParam.VIEWING_APPOINTMENT_ID, true)
        }.isNotNullOrBlank()

        if (!deeplinkIsValid) {
            val simpleName = ViewingAppointmentCancelAction::class.java.simpleName
            TagHelper.shorten(simpleName, 23, 0, "substring(...)")
            val message =
                "[$simpleName] Cannot extract viewingAppointmentId from url: ${appLink?.originalUrl}, fallback: open in WebView"
            // The fallback message is logged only in debug builds.
            if (DebugFlags.isEnabled) {
                TaggedLog.debug("[craftsmen]", message)
            }
        }
        return deeplinkIsValid
    }

    override fun showFragment(appLink: AppLink<*>, fragment: HostFragment?) {
        if (DebugFlags.isEnabled) {
            Log2.debug("[craftsmen][NavigationAction] open AppointmentCancel BottomSheet native")
        }
        val bottomSheet = AppointmentCancelBottomSheet()

        // Extracted with the same parameters as in canUseCache.
        bottomSheet.viewingAppointmentId = IdExtractor.extractId(
            appLink.originalUrl,
            AppLinkParam.VIEWING_APPOINTMENT_ID,
            true
        ).orEmpty() // canUseCache let only links with an id through

        // When no activity is found, nothing is shown.
        val container = NgActivityHelper.findNgActivity()
        if (container != null) {
            // Checks both the current fragment's children and the activity's fragments, so at most
            // one sheet is open.
            val alreadyShown = try {
                val allFragments: List<Fragment> =
                    currentFragment(container)?.childFragmentManager?.fragments ?: emptyList()
                (allFragments + container.supportFragmentManager.fragments)
                    .any { it is AppointmentCancelBottomSheet }
            } catch (e: Throwable) {
                // The sheet is not shown when the fragment lists cannot be read.
                true
            }
            // Showing only while resumed avoids committing a fragment after its state was saved,
            // which would throw.
            if (!alreadyShown &&
                container.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // Prefers the current fragment's child manager, falling back to the activity's
                // manager.
                val supportFragmentManager: FragmentManager =
                    currentFragment(container)?.childFragmentManager ?: container.supportFragmentManager
                // The canonical class name is the fragment tag.
                bottomSheet.show(
                    supportFragmentManager,
                    AppointmentCancelBottomSheet::class.java.canonicalName
                )
            }
        }
    }
}
