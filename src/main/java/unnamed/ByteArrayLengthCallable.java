/*
 * Computes a byte count on demand: call converts the held Bytes to an array and returns that
 * array's length boxed as an Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteArrayLengthCallable implements Callable {
    public final ByteContainer.Bytes bytes;

    public ByteArrayLengthCallable(ByteContainer.Bytes bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object call() throws Exception {
        byte[] data = this.bytes.toByteArray();
        return Integer.valueOf(data.length);
    }
}
