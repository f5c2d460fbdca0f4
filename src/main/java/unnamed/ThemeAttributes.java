package unnamed;

public final class ThemeAttributes {

    /**
     * Single entry: index 0 holds android:orientation.
     */
    public static final int[] ORIENTATION_ATTRS = {
            android.R.attr.orientation
    };
}
