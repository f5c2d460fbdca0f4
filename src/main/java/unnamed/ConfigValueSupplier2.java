package unnamed;

public final class ConfigValueSupplier2 implements BN4 {
    @Override
    public final Object zza() {
        return ((iY4) jY4.b.get()).i();
    }
}
