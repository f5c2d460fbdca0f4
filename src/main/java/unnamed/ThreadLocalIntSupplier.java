package unnamed;

public final class ThreadLocalIntSupplier implements BN4 {
    @Override
    public final Object zza() {
        return Integer.valueOf((int) ((cW4) WV4.b.get()).r());
    }
}
