/*
 * Groups a holder that keeps only a UUID value.
 */
package unnamed;

import java.util.UUID;

public final class UuidContainer {
    public static final class UuidHolder {
        public final UUID uuid;

        /**
         * The version and data arguments are accepted but not stored.
         */
        public UuidHolder(UUID uuidAsValue, int version, byte[] data) {
            this.uuid = uuidAsValue;
        }
    }
}
