/*
 * Function that, when invoked, reads the bottom sheet's settings property at that moment and
 * returns it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.AppointmentCreateBottomSheet

internal class ViewModelFactoryProvider9(val value: AppointmentCreateBottomSheet) : () -> CraftsmenViewModelFactory {

    override fun invoke(): CraftsmenViewModelFactory {
        return this.value.settings;
    }
}
