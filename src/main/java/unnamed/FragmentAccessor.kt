/*
 * For it 0, returns the viewModelFactory of an AppointmentAcceptBottomSheetFragment and throws if
 * that is null. Otherwise it opens the jobs page of a QuoteFragment and returns Unit.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment

class FragmentAccessor(private val it: Int, private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return when (it) {
            0 -> (fragment as AppointmentAcceptBottomSheetFragment).viewModelFactory!!
            else -> {
                (fragment as QuoteFragment).openJobsPage()
                Unit
            }
        }
    }
}
