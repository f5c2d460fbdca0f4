package unnamed;

/**
 * Base cursor that counts positions from -1 and stops once the position passes the limit.
 */
public abstract class CountingIterator implements androidx.media3.exoplayer.source.chunk.MediaChunkIterator {
  public final long limit;
  public long position;

  public CountingIterator(long limit) {
    this.limit = limit;
    // Starting at -1 makes the first next() land on 0. With limit 2 it yields 0, 1 and 2, then
    // false.
    this.position = -1L;
  }

  // Advances the position; returns false once it is past the limit.
  @Override public final boolean next() {
    return !((position += 1L) > limit);
  }
}
