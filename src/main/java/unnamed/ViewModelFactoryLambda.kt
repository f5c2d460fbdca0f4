package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.AppointmentCancelBottomSheet

class ViewModelFactoryLambda(private val sheet: AppointmentCancelBottomSheet) : () -> CraftsmenViewModelFactory {
    /**
     * Reads the sheet's viewModelFactory on every call, not once at construction.
     */
    override fun invoke(): CraftsmenViewModelFactory {
        return sheet.viewModelFactory
    }
}
