/*
 * A Runnable that, when run, passes the captured playback request to a handler on the host's
 * player.
 */
package unnamed;

public final class RendererDisableTask implements Runnable {
    public final ScrollHost owner;
    public final PlaybackSession request;

    public RendererDisableTask(ScrollHost owner, PlaybackSession request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        ScrollHost host = this.owner;
        // getClass fails fast with NullPointerException if the owner is null; host.holder.outer
        // must already be set.
        host.getClass();
        int title = ExoUtil.title;
        androidx.media3.exoplayer.e player = host.holder.outer;
        player.getClass();
        player.r.e0(request);
    }
}
