package unnamed;

public final class ExoPlayerProvider implements InstanceSupplier {
    @Override // unnamed.InstanceSupplier
    public final Object get() {
        return new androidx.media3.exoplayer.d();
    }
}
