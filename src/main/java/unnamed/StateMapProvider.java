/*
 * A provider that returns a new StateMap on every get().
 */
package unnamed;

public final class StateMapProvider implements Provider6 {
    @Override
    public final Object get() {
        return new StateMap();
    }
}
