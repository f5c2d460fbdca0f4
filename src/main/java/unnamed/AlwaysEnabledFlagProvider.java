/*
 * Exposes a singleton sZ3 whose get returns the EX4 held by a tZ3.c built around a new HX4.
 */
package unnamed;

public final class AlwaysEnabledFlagProvider implements sZ3 {
    public static final AlwaysEnabledFlagProvider instance = new AlwaysEnabledFlagProvider();
    public final tZ3.c provider = new tZ3.c(new HX4());

    public AlwaysEnabledFlagProvider() {
    }

    @Override
    public final Object get() {
        return (EX4) this.provider.a;
    }

    public static final boolean isEnabled() {
        // The result of get is discarded, and isEnabled returns true whatever it holds.
        instance.get();
        return true;
    }
}
