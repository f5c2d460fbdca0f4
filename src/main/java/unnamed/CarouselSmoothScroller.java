/*
 * Smooth scroller whose direction and per-view distance all come from the CarouselLayoutManager it
 * was built with.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final PointF a(int i) {
        return this.layoutManager.a(i);
    }

    @Override
    public final int f(View view, int i) {
        // The distance is p minus the offset R0 gives for the view's adapter position and Q0 of
        // that position, truncated to int; f yields it only when U0() is true and g only when it
        // is false, so for one layout state at most one of them is nonzero, and both give 0 while
        // u is null.
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        if (carouselLayoutManager.u != null && carouselLayoutManager.U0()) {
            int position = RecyclerView.m.M(view);
            float offset = carouselLayoutManager.R0(position, carouselLayoutManager.Q0(position));
            return (int) (carouselLayoutManager.p - offset);
        }
        return 0;
    }

    @Override
    public final int g(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        if (carouselLayoutManager.u != null && !carouselLayoutManager.U0()) {
            int position = RecyclerView.m.M(view);
            float offset = carouselLayoutManager.R0(position, carouselLayoutManager.Q0(position));
            return (int) (carouselLayoutManager.p - offset);
        }
        return 0;
    }
}
