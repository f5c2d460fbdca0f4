/*
 * A Provider6 whose get() calls SessionProviders.sessionProviders() afresh on each call.
 */
package unnamed;

public final class ProviderGetter implements Provider6 {

    @Override
    public final Object get() {
        return SessionProviders.sessionProviders();
    }
}
