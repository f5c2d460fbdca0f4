/*
 * Base for decoders that adds an active flag and a timestamp, plus a reset that clears both along
 * with state.
 */
package unnamed;

public abstract class ResettableState2 extends DecoderBase {
    public boolean active;
    public long timestampMillis;

    public abstract void releaseResources();

    public void reset() {
        this.state = 0;
        this.timestampMillis = 0L;
        this.active = false;
    }
}
