/*
 * Byte string backed directly by a byte array whose offset is 0 unless a subclass overrides it. It
 * supplies byte access, content equality, a capped prefix slice, bulk writing and a 31-based hash
 * step.
 */
package unnamed;

import java.nio.charset.Charset;

public class LiteralByteString extends FlatByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] data) {
        // A null array throws here; the array reference is stored as given.
        data.getClass();
        this.bytes = data;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteStringBase)) {
            return false;
        }
        if (size() != ((ByteStringBase) obj).size()) {
            return false;
        }
        // Equal sizes of zero mean both are empty, so no bytes need comparing.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString other = (LiteralByteString) obj;
            int i = this.hash;
            int i2 = other.hash;
            // A hash of 0 is treated as unknown; only two nonzero, different hashes return false
            // without scanning bytes.
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            int length = size();
            if (length > other.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            } else if (length <= other.size()) {
                // Walks this array from offset() for size() bytes alongside the other array from
                // its own offset, stopping at the first mismatch.
                int i3 = offset() + length;
                int i4 = offset();
                int i5 = other.offset();
                while (i4 < i3) {
                    if (this.bytes[i4] != other.bytes[i5]) {
                        z = false;
                        break;
                    }
                    i4++;
                    i5++;
                }
                return z;
            } else {
                throw new IllegalArgumentException(StringAndWindowUtils.formatRange("Ran off end of other: 0, ", length, other.size(), ", "));
            }
        } else {
            // Other ByteStringBase kinds decide equality through their own equals.
            return obj.equals(this);
        }
    }

    @Override
    public final LiteralByteString limitedPrefix() {
        // The result of checkRange is used as the slice length; zero returns the shared EMPTY
        // instance instead of a new slice.
        int length = ByteStringBase.checkRange(0, 47, size());
        if (length == 0) {
            return ByteStringBase.EMPTY;
        }
        return new ByteArraySlice(this.bytes, offset(), length);
    }

    @Override
    public final void writeTo(CodedWriter.ArrayWriter output) {
        output.write(this.bytes, offset(), size());
    }

    @Override
    public byte rawByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final int partialHash(int i, int i2) {
        int offset = offset();
        Charset charset = EncodingDefaults.CHARSET;
        for (int i3 = offset; i3 < offset + i2; i3++) {
            // Example: i = 1 with bytes {2, 3} gives (1*31+2)*31+3 = 1026; bytes are signed, so
            // 0xFF adds -1.
            i = (i * 31) + this.bytes[i3];
        }
        return i;
    }

    /**
     * equals, limitedPrefix, writeTo and partialHash add this to their array indexes.
     */
    public int offset() {
        return 0;
    }
}
