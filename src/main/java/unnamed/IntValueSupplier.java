package unnamed;

public final class IntValueSupplier implements BN4 {
    @Override
    public final Object zza() {
        return Integer.valueOf((int) ((cW4) WV4.b.get()).l());
    }
}
