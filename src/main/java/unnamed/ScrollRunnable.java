/*
 * Runnable that passes the timestamp fixed at construction to update on
 * owner.listener.outer.target, following that chain when it runs.
 */
package unnamed;

public final class ScrollRunnable implements Runnable {
    public final PlayerHolder2 owner;
    public final long timestamp;

    public ScrollRunnable(PlayerHolder2 baseHolder, long j) {
        this.owner = baseHolder;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerHolder2 baseHolder = this.owner;
        baseHolder.getClass();
        int i = ExoUtil.sdkLevel;
        baseHolder.listener.outer.target.update(this.timestamp);
    }
}
