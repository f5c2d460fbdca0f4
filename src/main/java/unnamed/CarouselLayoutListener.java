/*
 * Layout listener that, whenever a view's bounds change, posts a call to b1() on the given
 * carousel layout manager.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Dereferences the manager so a null manager fails at once with a NullPointerException.
        carouselLayoutManager.getClass();
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // Posting defers the call until after the current layout pass instead of running it
            // inside the layout callback.
            view.post(() -> carouselLayoutManager.b1());
        }
    }
}
