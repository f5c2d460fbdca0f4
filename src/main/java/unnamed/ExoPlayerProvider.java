/*
 * Supplies a new media3 DefaultLoadControl with default settings on each get call.
 */
package unnamed;

public final class ExoPlayerProvider implements Provider3 {
    @Override // unnamed.InstanceSupplier
    public final Object get() {
        return new androidx.media3.exoplayer.DefaultLoadControl();
    }
}
