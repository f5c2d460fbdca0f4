package unnamed;

/** The empty {@link ThreadIdMap}. */
public final class ThreadIdMaps {
    public static final ThreadIdMap EMPTY = new ThreadIdMap(0, new long[0], new Object[0]);

    private ThreadIdMaps() {
    }
}
