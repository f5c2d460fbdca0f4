package unnamed;

import android.view.View;

/**
 * Nested-scroll callback that also receives a consumed array along with the scroll deltas.
 */
public interface NestedScrollReceiver extends NestedScrollHost {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
