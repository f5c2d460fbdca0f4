package unnamed;

/**
 * Dagger's Provider under its lost name: get() gives an instance of T. Factories of the app's
 * components implement it, and it is a dagger.internal.Provider wherever Dagger takes one.
 */
public interface w23<T> extends dagger.internal.Provider<T> {
}
