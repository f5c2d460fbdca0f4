package unnamed;

public final class ThemeAttributes {

    /**
     * Single entry: index 0 holds android:orientation.
     */
    public static final int[] ORIENTATION_ATTRS = {
            android.R.attr.orientation
    };

    /** The theme's motion duration at attribute attr, or def (Material's MotionUtils; ViewMotionBehavior). */
    public static int getInt(android.content.Context context, int attr, int def) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attr, def);
    }

    /** The theme's motion easing at attribute attr, or def (Material's MotionUtils; ViewMotionBehavior). */
    public static android.animation.TimeInterpolator getInterpolator(
            android.content.Context context, int attr, android.animation.TimeInterpolator def) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attr, def);
    }
}
