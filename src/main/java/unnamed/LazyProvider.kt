package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.AppointmentRejectBottomSheet

/**
 * Supplies either the bottom sheet's view model factory or the size of a list, depending on [variant].
 */
internal class LazyProvider(private val target: Any, private val variant: Int) : () -> Any {

    /**
     * Any variant other than 0 casts target to List; a wrong type throws ClassCastException.
     */
    override fun invoke(): Any = when (variant) {
        0 -> (target as AppointmentRejectBottomSheet).craftsmenViewModelFactory
        else -> (target as List<*>).size
    }
}
