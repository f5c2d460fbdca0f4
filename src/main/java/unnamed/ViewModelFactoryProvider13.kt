/*
 * When invoked, returns the view model factory of the held fragment: kind 0 reads it from
 * AppointmentDetailsBottomSheet and any other value from PrimeDashboardFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment

class ViewModelFactoryProvider13(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> CraftsmenViewModelFactory {

    override fun invoke(): CraftsmenViewModelFactory = when (kind) {
        // A fragment of the wrong class for its kind throws ClassCastException here.
        0 -> (fragment as AppointmentDetailsBottomSheet).viewModelFactory
        else -> (fragment as PrimeDashboardFragment).viewModelFactory
    }
}
