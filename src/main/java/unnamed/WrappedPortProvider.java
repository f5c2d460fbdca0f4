/*
 * A provider that wraps the holder's config in a new ConfigWrapper on each get(). source.config is
 * read at call time, not at construction.
 */
package unnamed;

public final class WrappedPortProvider implements Provider5<Object> {
    public final StateModule.ConfigHolder source;

    public WrappedPortProvider(StateModule.ConfigHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new StateModule.ConfigWrapper(source.config);
    }
}
