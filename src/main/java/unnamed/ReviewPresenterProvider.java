/*
 * Provider3 whose get null-checks the held ViewModelHolder and returns a new RefreshRunner on
 * every call.
 */
package unnamed;

public final class ReviewPresenterProvider implements Provider3 {
    public final ViewModelHolder viewModelHolder;

    public ReviewPresenterProvider(ViewModelHolder viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object get() {
        this.viewModelHolder.getClass();
        return new RefreshRunner();
    }
}
