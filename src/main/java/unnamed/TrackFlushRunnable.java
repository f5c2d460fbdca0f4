/*
 * Runnable that flushes the range from startUs to endUs for one track on the TrackController
 * reached through owner.callback.outer.
 */
package unnamed;

public final class TrackFlushRunnable implements Runnable {
    public final int trackId;
    public final ScrollHost owner;
    public final long endUs;
    public final long startUs;

    public TrackFlushRunnable(ScrollHost readerStub, int trackId, long startUs, long endUs) {
        this.owner = readerStub;
        this.trackId = trackId;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void run() {
        ScrollHost fragmentReader = this.owner;
        // A null owner fails here with NullPointerException before anything is flushed.
        fragmentReader.getClass();
        final int sdkInt = ExoUtil.SDK_INT;
        TrackController trackController = fragmentReader.callback.outer.trackController;
        trackController.flush(startUs, endUs, trackId);
    }
}
