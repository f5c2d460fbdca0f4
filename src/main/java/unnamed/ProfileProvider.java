/*
 * Returns a new MoverServices on each get; the holder is only checked for null.
 */
package unnamed;

public final class ProfileProvider implements Provider6 {
    
    public final ViewModelHolder holder;

    public ProfileProvider(ViewModelHolder viewModelHolder) {
        this.holder = viewModelHolder;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        return new MoverServices();
    }
}
