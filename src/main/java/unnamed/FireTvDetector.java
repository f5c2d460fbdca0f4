/*
 * Works out once, at class load, whether the device manufacturer and model match a fixed set of
 * strings.
 */
package unnamed;

public final class FireTvDetector implements DeviceQuirk {

    public static final boolean isFireTv;

    static {
        boolean matches;
        // Any other manufacturer gives false without checking the model.
        if (!"Amazon".equals(ExoUtil.MANUFACTURER)) {
            matches = false;
        } else {
            String model = ExoUtil.MODEL;
            matches = "AFTM".equals(model) || "AFTB".equals(model);
        }
        isFireTv = matches;
    }
}
