/*
 * Clears the held bitmap, then runs the inherited reset.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapBackedItem extends ResettableState2 {
    public Bitmap bitmap;

    @Override
    public final void reset() {
        bitmap = null;
        super.reset();
    }
}
