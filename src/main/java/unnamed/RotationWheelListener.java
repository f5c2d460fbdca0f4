/*
 * Listener for the crop screen's horizontal progress wheel. b rotates the activity's
 * GestureCropImageView by the wheel delta divided by 42, about the centre of its RectF F, then
 * shows the new angle in the activity's j0 text view. a calls setImageToWrapCropBounds(true) and c
 * calls h() on the same view.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$a;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.Locale;

public final class RotationWheelListener implements HorizontalProgressWheelView.a {

    public final UCropActivity cropActivity;

    public RotationWheelListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void a() {
        this.cropActivity.a0.setImageToWrapCropBounds(true);
    }

    @Override
    public final void b(float deltaAngle) {
        GestureCropImageView cropImageView = this.cropActivity.a0;
        // A delta of 84 gives 2 degrees. A zero delta skips all of the later work.
        float degrees = deltaAngle / 42.0F;
        RectF rect = cropImageView.F;
        float pivotX = rect.centerX();
        float pivotY = rect.centerY();
        if (degrees != 0.0F) {
            Matrix matrix = cropImageView.t;
            matrix.postRotate(degrees, pivotX, pivotY);
            cropImageView.setImageMatrix(matrix);
            CropTransformView.Listener listener = cropImageView.w;
            if (listener != null) {
                float[] values = cropImageView.s;
                matrix.getValues(values);
                // Indices 0 and 1 hold the matrix's scale X and skew X entries. After a 30° turn
                // from identity they are cos 30° and −sin 30°, so atan2 gives −30 and the negation
                // shows 30.0°.
                double sinY = values[1];
                matrix.getValues(values);
                // Current rotation of the matrix in degrees
                float angle = (float) (-(Math.atan2(sinY, values[0]) * 57.29577951308232));
                TextView textView = ((UCropActivity$a) listener).this$0.j0;
                if (textView != null) {
                    // Locale.getDefault() chooses the decimal mark, so under a German locale the
                    // text reads 30,0°.
                    textView.setText(String.format(Locale.getDefault(), "%.1f°", angle));
                }
            }
        }
    }

    @Override
    public final void c() {
        this.cropActivity.a0.h();
    }
}
