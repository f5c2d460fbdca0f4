/*
 * Reading state for a stream scanned for timestamps: a packet buffer, a timestamp adjuster, and
 * first, last and duration values. Those three values start at the same sentinel that
 * readScrTimestamp returns on failure. The static helpers decode big-endian ints and timestamps
 * from raw bytes, and seekToStart empties the buffer and rewinds the input's peek position.
 */
package unnamed;

public final class ProgramStreamReader {
    public final ByteArrayReader packetBuffer = new ByteArrayReader();
    public boolean sawEnd;
    public boolean sawSync;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0);
    public boolean needsSeekReset;
    public long firstScrUs = -9223372036854775807L;
    public long lastScrUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;

    public static int readBigEndianInt(byte[] bArr, int i) {
        // Example: bytes 0x12, 0x34, 0x56, 0x78 starting at i give 0x12345678. Positions i through
        // i + 3 must be in range.
        return bArr[i + 3] & 255 | (bArr[i + 2] & 255) << 8 | (bArr[i] & 255) << 24 | (bArr[i + 1] & 255) << 16;
    }

    public static long readScrTimestamp(ByteArrayReader byteArrayReader) {
        int i = byteArrayReader.position;
        if (byteArrayReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        byteArrayReader.readBytes(bArr, 0, 9);
        // Restores the read position, so the timestamp is only peeked and the caller's reader
        // stays where it was.
        byteArrayReader.setPosition(i);
        byte b = bArr[0];
        if ((b & 196) == 68) {
            byte b2 = bArr[2];
            if ((b2 & 4) == 4) {
                byte b3 = bArr[4];
                if ((b3 & 4) == 4 && (bArr[5] & 1) == 1 && (bArr[8] & 3) == 3) {
                    // Only when all five marker checks pass are the bit fields packed into a value
                    // of up to 33 bits. Bits 32 to 30 come from byte 0 and bits 4 to 0 from byte
                    // 4.
                    return ((b & 3L) << 28) | (((b & 56L) >> 3) << 30) | ((bArr[1] & 255L) << 20) | (((b2 & 248L) >> 3) << 15) | ((b2 & 3L) << 13) | ((bArr[3] & 255L) << 5) | ((b3 & 248L) >> 3);
                }
            }
        }
        return -9223372036854775807L;
    }

    public final void seekToStart(ExtractorInput2 extractorInput2) {
        byte[] bArr = ExoUtil.EMPTY_BYTE_ARRAY;
        ByteArrayReader byteArrayReader = this.packetBuffer;
        byteArrayReader.getClass();
        byteArrayReader.reset(bArr, bArr.length);
        this.needsSeekReset = true;
        extractorInput2.peekPosition = 0;
    }
}
