/*
 * Contract for a resettable, seekable position source with a readiness check, a listener and a
 * microsecond position.
 */
package unnamed;

public interface TimestampTracker {

    void reset();

    void attachListener(TimestampListener listener);

    boolean isReady();

    long getPositionUs();

    void seekTo(long currentPositionUs);
}
