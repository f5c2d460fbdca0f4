package unnamed;

public final class StringValueSupplier implements BN4 {
    @Override
    public final Object zza() {
        return ((cY4) dY4.b.get()).d();
    }
}
