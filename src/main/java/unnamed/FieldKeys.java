package unnamed;

import androidx.media3.common.util.Util;

/**
 * The keys a bundled object stores its fields under, one per field number (Util.intToStringMaxRadix).
 */
public final class FieldKeys {
    public static String[] init(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Util.intToStringMaxRadix(fields[i]);
        }
        return keys;
    }
}
