/*
 * A Provider that builds a new ConfigComponentFactory.ConfigImpl over holder.source on every
 * get(). Nothing is cached, so two calls return two objects.
 */
package unnamed;

public final class ProviderAdapter implements Provider<Object> {

    public final ConfigComponentFactory.ConfigHolder holder;

    public ProviderAdapter(ConfigComponentFactory.ConfigHolder configHolder) {
        this.holder = configHolder;
    }

    @Override
    public final Object get() {
        return new ConfigComponentFactory.ConfigImpl(holder.source);
    }
}
