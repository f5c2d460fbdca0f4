/*
 * Builds a static int table as long as LiteMessage.Operation.VALUES and, in its static
 * initializer, fills seven positions with the values 1 to 7. Every position not listed keeps the
 * default 0.
 */
package unnamed;

public final class EnumOrdinalMap {
    /**
     * The cloned array is used only for its length.
     */
    public static final int[] ordinalMap = new int[((int[]) LiteMessage.Operation.VALUES.clone()).length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so one caught error does not skip
        // the rest.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
