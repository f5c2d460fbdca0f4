/*
 * A Material corner size that ignores the shape's bounds and always returns its stored size.
 * Equality and hashing are based on that size.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class CornerSizeValue implements CornerSize {
    public final float size;

    public CornerSizeValue(float size) {
        this.size = size;
    }

    @Override // CornerSize
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizeValue)) {
            return false;
        }
        // Uses primitive == comparison, so two instances holding NaN never compare equal.
        return this.size == ((CornerSizeValue) obj).size;
    }

    @Override
    public final int hashCode() {
        // Boxes the size into a one-element array, so the hash depends only on the size.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
