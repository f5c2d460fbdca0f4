/*
 * Supplier that returns a fragment's viewModelFactory and picks the fragment type by index.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.QuoteItemizationFragment
import de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment

internal class ViewModelFactoryProvider17(private val index: Int, private val host: Fragment) :
    () -> Any {
    /**
     * Index 0 expects an AppointmentCancelBottomSheetFragment and any other index a
     * QuoteItemizationFragment; if host does not match, the cast throws ClassCastException.
     */
    override fun invoke(): Any = when (index) {
        0 -> (host as AppointmentCancelBottomSheetFragment).viewModelFactory
        else -> (host as QuoteItemizationFragment).viewModelFactory
    }
}
