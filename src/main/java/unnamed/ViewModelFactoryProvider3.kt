/*
 * Supplies the fragment's viewModelFactory when invoked, as a no-argument function. The property
 * is read on each call, so a later reassignment is picked up. The file-wide suppressions let it
 * use declarations less visible than itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

class

ViewModelFactoryProvider3(val messengerFragment: MessengerFragment)
    : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = messengerFragment.viewModelFactory
}
