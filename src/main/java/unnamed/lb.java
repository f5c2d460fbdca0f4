package unnamed;

import dagger.android.AndroidInjector;

/** dagger.android's AndroidInjector under its lost name: {@code a(instance)} is inject. */
public interface lb extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    /** AndroidInjector.Factory under its lost name: {@code a(instance)} is create. */
    interface a extends AndroidInjector.Factory<Object> {
        lb a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
