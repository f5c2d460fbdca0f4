/*
 * A Runnable that first waits until the playback session's monitor is free, then passes the
 * session on through the host's sessionHolder.
 */
package unnamed;

public final class SessionRunnable implements Runnable {

    public final ScrollHost owner;
    public final PlaybackSession target;

    public SessionRunnable(ScrollHost host, PlaybackSession chunk) {
        this.owner = host;
        this.target = chunk;
    }

    @Override
    public final void run() {
        ScrollHost host = owner;
        PlaybackSession chunk = this.target;
        // Throws NullPointerException at once if no host was given, before any locking.
        host.getClass();
        // Waits until no other thread holds the session's monitor.
        synchronized (chunk) {
        }
        androidx.media3.exoplayer.e.b holder = host.sessionHolder;
        holder.this$0.r.s(chunk);
    }
}
