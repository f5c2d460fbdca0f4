package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Dagger's DoubleCheck under its lost name: a(provider) gives a provider that asks the given one
 * once and hands out that same instance from then on (a component's scoped binding).
 */
public final class TE0 {
    private TE0() {
    }

    public static <T> w23<T> a(w23<T> delegate) {
        dagger.internal.Provider<T> scoped = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
        return scoped::get;
    }
}
