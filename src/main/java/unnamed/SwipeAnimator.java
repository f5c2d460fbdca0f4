/*
 * Declares what a swipe animation needs from a subclass: child size, the top, bottom, left, right,
 * start and end edges, creating, adjusting and constraining rects, and laying out or offsetting
 * views. The base class keeps only the direction given at construction and implements none of the
 * geometry.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeAnimator {
    /**
     * Set once in the constructor and never changed.
     */
    public final int direction;

    public SwipeAnimator(int direction) {
        this.direction = direction;
    }

    public abstract float getChildSize(RecyclerView.n viewHolder);

    public abstract int getTopEdge();

    public abstract int getBottomEdge();

    public abstract int getRightEdge();

    public abstract int getLeftEdge();

    public abstract int getStartEdge();

    public abstract int getEndEdge();

    public abstract void layoutChild(View swipedView, int localDx, int localDy);

    public abstract RectF createRect(float centerX, float centerY, float deltaX, float deltaY);

    public abstract void adjustRect(RectF outRect, RectF dependentRect, RectF dependencyRect);

    public abstract void constrainRect(RectF outRect, RectF currentSubViewRect, RectF swipedViewBounds);

    public abstract void offsetChild(View container, Rect originalSubViewRect, float newTopMargin, float newLeftMargin);
}
