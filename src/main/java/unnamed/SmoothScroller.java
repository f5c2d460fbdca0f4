/*
 * RecyclerView smooth scroller that moves at a slower fixed speed per inch of screen.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SmoothScroller extends LinearSmoothScroller {
    public SmoothScroller(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is milliseconds per pixel, where the library default uses 25. At 400 dpi it gives
        // 0.25 ms, so 1000 px take 250 ms, four times the default.
        return 100.0f / displayMetrics.densityDpi;
    }
}
