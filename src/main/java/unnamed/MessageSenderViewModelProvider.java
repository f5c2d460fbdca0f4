/*
 * A factory that fetches an EventChannelHolder from the injected provider on each get() and wraps
 * it in a new MessageSenderViewModel. Every call therefore yields a distinct view model.
 */
package unnamed;

public final class MessageSenderViewModelProvider implements Provider6 {
    public final Provider5<EventChannelHolder> holderProvider;

    public MessageSenderViewModelProvider(Provider5<EventChannelHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        EventChannelHolder holder = holderProvider.get();
        return new MessageSenderViewModel(holder);
    }
}
