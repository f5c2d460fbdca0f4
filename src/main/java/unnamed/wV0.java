package unnamed;

/** Dagger's Factory under its lost name: a provider that the component's factories implement. */
public interface wV0<T> extends dagger.internal.Factory<T>, w23<T> {
}
