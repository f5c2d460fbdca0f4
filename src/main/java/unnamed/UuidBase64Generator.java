/*
 * Builds a 22-character URL-safe Base64 id from a random UUID while keeping all 128 of its bits.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UuidBase64Generator {

    public static final byte versionBits = Byte.parseByte("01110000", 2);

    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] uuidBytes = bb.array();
        // Keep the original first byte at the end, then force the high bits of the first byte
        uuidBytes[16] = uuidBytes[0];
        // The high nibble becomes 0111, so a first byte of 0xA5 becomes 0x75, and every id starts
        // with c, d, e or f.
        uuidBytes[0] = (byte) ((uuidBytes[16] & lowNibbleMask) | versionBits);
        String base64Id = new String(Base64.encode(uuidBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), Charset.defaultCharset());

        // 17 bytes encode to 23 characters. The first 22 cover bytes 0 to 15 plus the high nibble
        // of byte 16, which holds the nibble overwritten above.
        return base64Id.substring(0, 22);
    }
}
