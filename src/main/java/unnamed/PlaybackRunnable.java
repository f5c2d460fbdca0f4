/*
 * Runnable that calls target.q with the stored long when run, so a fixed value can be posted to
 * another thread and applied later.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    public final long position;
    public final uI4 target;

    public PlaybackRunnable(uI4 uI4Var, long j) {
        this.position = j;
        this.target = uI4Var;
    }

    @Override
    public final void run() {
        this.target.q(this.position);
    }
}
