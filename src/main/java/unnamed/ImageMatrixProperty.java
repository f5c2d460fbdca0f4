/*
 * Property for animating an ImageView's image matrix; set applies the given Matrix to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public final void set(Object imageView, Object matrix) {
        ((ImageView) imageView).setImageMatrix((Matrix) matrix);
    }

    @Override
    public final Object get(Object object) {
        ImageView imageView = (ImageView) object;
        // Copies the view's matrix into the one shared field and returns it, so each later get
        // overwrites the values earlier callers hold.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }
}
