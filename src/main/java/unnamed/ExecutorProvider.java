package unnamed;

public final class ExecutorProvider implements BN4 {
    @Override
    public final Object zza() {
        return eY4.a();
    }
}
