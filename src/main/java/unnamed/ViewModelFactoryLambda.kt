/*
 * Adapts an appointment-cancel bottom sheet into a no-argument function that returns the sheet's
 * config as a ViewModelFactory. Each call reads the property again, so the result follows any
 * change to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.AppointmentCancelBottomSheet

class ViewModelFactoryLambda(private val sheet: AppointmentCancelBottomSheet) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return sheet.config
    }
}
