package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

class

ViewModelFactoryProvider3(val messengerFragment: MessengerFragment)
    : () -> ViewModelFactory {
    // Reads the fragment's factory on every call, not at construction.
    override fun invoke(): ViewModelFactory = messengerFragment.viewModelFactory
}
