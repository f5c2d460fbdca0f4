/*
 * Acts as an InsetDrawable that reports -1 for both minimum dimensions and no padding, whatever
 * the wrapped drawable reports.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinSizeInsetDrawable extends InsetDrawable {
    /**
     * Both minimum-size overrides return -1 instead of deferring to the inner drawable.
     */
    @Override 
    public final int getMinimumHeight() {
        return -1;
    }

    @Override 
    public final int getMinimumWidth() {
        return -1;
    }

    /**
     * Returns false without writing to rect, so the insets are not reported as padding.
     */
    @Override 
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public ZeroMinSizeInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
