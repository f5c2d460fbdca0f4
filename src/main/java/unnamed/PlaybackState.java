package unnamed;

public final class PlaybackState extends BasePayloadReader {
    public boolean closed;
    public final ByteArrayReader frames;
    public int lastIndex;
    public final ByteArrayReader buffer;
    public boolean ready;
    public int pendingCount;

    public PlaybackState(SampleOutput output) {
        super(output);
        this.frames = new ByteArrayReader(ByteConstants.INITIAL_DATA);
        // frames is built from ByteConstants.INITIAL_DATA and buffer with 4, and the flags start
        // false.
        this.buffer = new ByteArrayReader(4);
    }
}
