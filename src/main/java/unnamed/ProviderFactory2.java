/*
 * Supplies a new PairingViewModel2 on each get, built from the state map that the wrapped provider
 * returns at that moment.
 */
package unnamed;

public final class ProviderFactory2 implements Provider6 {
    public final Provider5<StateMap> provider;

    public ProviderFactory2(Provider5<StateMap> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider6
    public final Object get() {
        return new PairingViewModel2(this.provider.get());
    }
}
