/*
 * Each get fetches a MessengerRepository from the wrapped provider and builds a new ChatViewModel
 * around it.
 */
package unnamed;

public final class ModelProvider implements Provider6 {
    public final Provider5<MessengerRepository> factory;

    public ModelProvider(Provider5<MessengerRepository> provider) {
        factory = provider;
    }

    @Override
    public final Object get() {
        MessengerRepository promoRepo = factory.get();
        return new ChatViewModel(promoRepo);
    }
}
