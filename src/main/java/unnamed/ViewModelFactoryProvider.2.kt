package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment

class ViewModelFactoryProvider(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> ViewModelFactory {

    /**
     * Kind 0 expects the appointment details sheet and any other kind expects the prime dashboard.
     * A mismatched fragment throws ClassCastException.
     */
    override fun invoke(): ViewModelFactory = when (kind) {
        0 -> (fragment as AppointmentDetailsBottomSheet).viewModelFactory
        else -> (fragment as PrimeDashboardFragment).viewModelFactory
    }
}
