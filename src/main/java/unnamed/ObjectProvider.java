/*
 * Each get returns a new SuspendStateUpdater; nothing is cached.
 */
package unnamed;

public final class ObjectProvider implements Provider6 {
    @Override
    public final Object get() {
        return new SuspendStateUpdater();
    }
}
