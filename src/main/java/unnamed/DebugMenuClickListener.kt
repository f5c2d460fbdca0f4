/*
 * Dialog button handler for the debug menu: reads the typed endpoint, calls f0 on each
 * DebugMenuDialogFragment in the current activity, then saves the endpoint.
 */
package unnamed

import android.content.DialogInterface
import de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment

class DebugMenuClickListener(
    val binding: DebugMenuBinding,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val endpoint = binding.input.text.toString()

        ActivityTracker2.findCurrentActivity()
            ?.getFragments()
            ?.filterIsInstance<DebugMenuDialogFragment>()
            ?.forEach { it.f0() }

        // This throws if no application is set or it is not a CoreServicesProvider.
        val application = requireNotNull(currentApplication)
        (application as CoreServicesProvider).getCoreServices().endpointSettings.setEndpoint(endpoint)
    }
}
