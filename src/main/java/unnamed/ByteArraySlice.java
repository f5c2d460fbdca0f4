/*
 * Byte string view over a window of a larger array: offset marks where the window starts and
 * length how many bytes it holds. Both byteAt and internalByteAt add offset to the index.
 */
package unnamed;

public final class ByteArraySlice extends LiteralByteString {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        // Rejects a window that does not fit inside the array before either field is set.
        ByteString.checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.LiteralByteString
    public final int offset() {
        return this.offset;
    }

    @Override // unnamed.LiteralByteString
    public final byte byteAt(int i) {
        int length = this.length;
        // (length - (i + 1)) | i is negative exactly when i < 0 or i >= length, so a single
        // compare covers both bounds; e.g. length 4 and i 4 give -1 | 4, which is negative.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageFormat3.concat(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringAndWindowUtils.concat("Index > length: ", i, length, ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.LiteralByteString
    public final byte internalByteAt(int i) {
        // No bounds check here, so callers must pass an index from 0 to length - 1.
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.LiteralByteString
    public final int size() {
        return this.length;
    }
}
