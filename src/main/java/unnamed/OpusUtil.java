/*
 * Provides static helpers for Opus streams. buildHeaderPackets returns the header array itself,
 * then two native-order 8-byte longs: one derived from bytes 10 and 11, and one fixed.
 * opusPacketDuration multiplies a frame count by a per-frame duration, both taken from the first
 * byte and the one after it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class OpusUtil {
    public static ArrayList buildHeaderPackets(byte[] bArr) {
        // Input shorter than 12 bytes throws ArrayIndexOutOfBoundsException.
        int nanosPerSample = bArr[10] & 0xff;
        int i = bArr[11] & 0xff;
        // Little-endian 16-bit value from bytes 10..11, scaled to nanoseconds at 48 kHz.
        long preSkip = (nanosPerSample | i << 8) * 1000000000L;
        ArrayList res = new ArrayList(3);
        res.add(bArr);
        // For example, bytes 0x38, 0x01 give 312, and 312 * 1000000000 / 48000 = 6500000.
        res.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkip / 48000).array());
        res.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return res;
    }

    public static long opusPacketDuration(byte toc, byte next) {
        int bandwidth;
        int frames;
        int toc2 = toc & 0xff;
        int frameCountCode = toc & 3;
        // bandwidth holds the frame count: code 0 gives 1, codes 1 and 2 give 2, and code 3 reads
        // the count from the low six bits of next.
        if (frameCountCode != 0) {
            bandwidth = 2;
            if (frameCountCode != 1) {
                if (frameCountCode != 2) {
                    bandwidth = next & 63;
                }
            }
        } else {
            bandwidth = 1;
        }
        int toc3 = toc2 >> 3;
        int bandwidth2 = toc3 & 3;
        // frames holds the per-frame duration. toc3 of 16 or more gives 2500 << (toc3 & 3); 12 to
        // 15 give 10000 or 20000 by the low bit; below 12, a low pair of 3 gives 60000, otherwise
        // 10000 << bandwidth2.
        if (toc3 >= 16) {
            frames = 2500 << bandwidth2;
        } else {
            if (toc3 >= 12) {
                frames = 10000 << (toc3 & 1);
            } else {
                if (bandwidth2 == 3) {
                    frames = 60000;
                } else {
                    frames = 10000 << bandwidth2;
                }
            }
        }
        // For example, toc 0x98 has code 0 and toc3 19, so the result is 1 * (2500 << 3) = 20000.
        return ((long) bandwidth) * ((long) frames);
    }
}
