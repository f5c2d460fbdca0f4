/*
 * Stores a string value and keeps a shared constant, Integer.toString(0, 36), which is "0".
 */
package unnamed;

public final class IdHolder {
    public static final String zeroInBase36;
    public final String value;

    static {
        int sdkLevel = ExoUtil.sdkLevel;
        zeroInBase36 = Integer.toString(0, 36);
    }

    public IdHolder(String value) {
        this.value = value;
    }
}
