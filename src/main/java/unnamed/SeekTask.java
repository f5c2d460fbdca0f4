/*
 * A Runnable that, when run, forwards a track id and a position to the owner's player handler.
 */
package unnamed;

public final class SeekTask implements Runnable {
    public final FrameEventHost owner;
    public final long position;
    public final int trackId;

    /**
     * The constructor takes trackId, then position, then owner, which is not the order the fields
     * are declared in.
     */
    public SeekTask(int trackId, long position, FrameEventHost owner) {
        this.owner = owner;
        this.position = position;
        this.trackId = trackId;
    }

    @Override
    public final void run() {
        FrameEventHost owner = this.owner;
        // getClass fails fast with NullPointerException when the owner is null.
        owner.getClass();
        int title = ExoUtil.title;
        owner.holder.outer.r.j(trackId, position);
    }
}
