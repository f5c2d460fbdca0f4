package unnamed;

public final class ServiceSupplier implements Provider6 {

    @Override
    public final Object get() {
        // Returns what ServiceLocator.getInstance gives on each call and keeps no state.
        return ServiceLocator.getInstance();
    }

}
