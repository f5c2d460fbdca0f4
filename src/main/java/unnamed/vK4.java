package unnamed;

public final class vK4 implements BN4 {
    @Override
    public final Object zza() {
        return ((cW4) WV4.b.get()).S();
    }
}
