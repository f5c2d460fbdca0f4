/*
 * Holds one decoder input sample: a growable data buffer, optional supplemental data, an
 * end-of-stream flag, a format and a timestamp. Writers call ensureSpace before putting bytes,
 * then prepareForRead flips the buffers so a reader sees what was written. reset readies the
 * object for reuse. bufferMode decides allocation: 1 means heap and 2 means direct. Any other
 * value allows no allocation, so ensureSpace throws whenever it needs new storage.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer extends DecoderBase {
  public static final class BufferTooSmallException extends IllegalStateException { public BufferTooSmallException(String str) { super(str); } }
  public final BufferFlagsHolder bufferFlags = new BufferFlagsHolder();
  public ByteBuffer data;
  public boolean endOfStream;
  public Format format;
  public long timeUs;
  public ByteBuffer supplementalData;
  public final int bufferMode;

  static {
    // Runs once at class initialization, before any instance exists.
    NativeLibLoader.loadLibrary("media3.decoder");
  }

  public DecoderInputBuffer(int bufferMode) { this.bufferMode = bufferMode; }

  /**
   * Clears positions and limits but leaves format and timeUs unchanged.
   */
  public void reset() {
    this.status = 0;
    if (this.data != null)
      ((Buffer) this.data).clear(); 
    if (this.supplementalData != null)
      ((Buffer) this.supplementalData).clear(); 
    this.endOfStream = false;
  }

  public final ByteBuffer createBuffer(int size) {
    if (this.bufferMode == 1)
      return ByteBuffer.allocate(size); 
    if (this.bufferMode != 2) {
      // The message compares the current capacity with the requested size: capacity 16 and a
      // request of 30 give "Buffer too small (16 < 30)". With no buffer yet, capacity reads 0.
      int capacity = this.data == null ? 0 : this.data.capacity();
      throw new BufferTooSmallException(TextFormat.join("Buffer too small (", capacity, " < ", size, ")"));
    }
    return ByteBuffer.allocateDirect(size); 
  }

  public final void ensureSpace(int length) {
    if (this.data == null) {
      this.data = createBuffer(length);
      return;
    } 
    int capacity = this.data.capacity();
    int position = this.data.position();
    // The buffer grows only when written bytes plus length exceed capacity. With capacity 16 and
    // position 10, a length of 4 fits, while a length of 10 needs 20.
    if (capacity >= position + length) {
      this.data = this.data;
      return;
    } 
    // The new buffer keeps the old byte order and receives the written bytes, so writing resumes
    // at the same position. At position 0 there is nothing to copy.
    ByteBuffer newData = createBuffer(position + length);
    newData.order(this.data.order());
    if (position > 0) {
      ((Buffer) this.data).flip();
      newData.put(this.data);
    } 
    this.data = newData;
  }

  public final void prepareForRead() {
    if (this.data != null)
      ((Buffer) this.data).flip(); 
    if (this.supplementalData != null)
      ((Buffer) this.supplementalData).flip(); 
  }
}
