/*
 * Handles the sdui_action-bottomsheet app link by reading its screenUrl query parameter and adding
 * an SduiBottomSheetFragment for that URL. The sheet is added only while the activity from
 * findNgActivity is at least resumed. It goes into the content fragment's child fragment manager,
 * falling back to the activity's own manager, and nothing happens if neither exists.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui.SduiBottomSheetFragment

class SduiActionBottomSheetLinkHandler : AppLinkHandler() {
    override val key = "sdui_action-bottomsheet"

    override fun showFragment(
        appLink: AppLink<*>,
        currentFragment: BaseC24Fragment?,
    ) {
        val screenUrl = Uri.parse(appLink.url).getQueryParameter("screenUrl")
        val currentState = findNgActivity()?.lifecycle?.currentState
        if (currentState != null && currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val contentFragmentManager = findNgActivity()
                ?.contentFragment()?.childFragmentManager
                ?: findNgActivity()?.supportFragmentManager ?: return
            contentFragmentManager.commit {
                val bottomSheet = SduiBottomSheetFragment()
                bottomSheet.url = screenUrl
                // The tag embeds screenUrl, so sheets for different URLs get distinct tags; a
                // missing parameter puts the text null into the tag.
                add(bottomSheet, "SDUI-bottom-sheet-$screenUrl")
            }
        }
    }
}
