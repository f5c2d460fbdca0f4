/*
 * Singleton sZ3 holding a WW4 inside a tZ3.c built from a new UW4. The two static checks return
 * that WW4's a and b results.
 */
package unnamed;

public final class FeatureFlagProvider implements sZ3 {
    public static final FeatureFlagProvider instance = new FeatureFlagProvider();
    public final tZ3.c provider = new tZ3.c(new UW4());

    public FeatureFlagProvider() {
    }

    @Override
    public final Object get() {
        return (WW4) this.provider.a;
    }

    public static final boolean isPrimaryEnabled() {
        return ((WW4) instance.get()).a();
    }

    public static final boolean isSecondaryEnabled() {
        return ((WW4) instance.get()).b();
    }
}
