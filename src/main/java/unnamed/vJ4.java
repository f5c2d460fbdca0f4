package unnamed;

public final class vJ4 implements BN4 {
    @Override
    public final Object zza() {
        return (int) ((cW4) WV4.b.get()).D();
    }
}
