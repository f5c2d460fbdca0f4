package unnamed;

/**
 * Exposes an observable boolean state and a refresh hook. What refresh does is left to subclasses.
 */
public abstract class BooleanStateSource {
    public abstract ObservableValue<Boolean> state();

    public abstract void refresh();
}
