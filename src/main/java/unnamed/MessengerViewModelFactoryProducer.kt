package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/** The events messenger's view model factory producer: hands on the fragment's injected factory. */
internal class MessengerViewModelFactoryProducer(
    private val fragment: MessengerFragment
) : () -> ViewModelFactory {
    /**
     * The factory is read from the fragment at each call, not when this producer is built.
     */
    override fun invoke(): ViewModelFactory {
        return fragment.viewModelFactory
    }
}
