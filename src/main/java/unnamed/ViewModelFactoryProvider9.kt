package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.AppointmentCreateBottomSheet

/**
 * Reads the sheet's viewModelFactory at each call, not once at construction.
 */
internal class ViewModelFactoryProvider9(val value: AppointmentCreateBottomSheet) : () -> ViewModelFactory {

    override fun invoke(): ViewModelFactory {
        return this.value.viewModelFactory;
    }
}
