package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.Locale;

/**
 * Rotates the crop image by 90 degrees about the centre of its RectF on each click, then makes the
 * image cover the crop bounds again. When the view has a transform listener, the new angle is
 * written to the activity's text view.
 */
public final class RotateClickListener implements View.OnClickListener {
   public final UCropActivity this$0;


   public RotateClickListener(UCropActivity ucropactivity) {
      this.this$0 = ucropactivity;
   }

   @Override
   public final void onClick(View view) {
      UCropActivity uCropActivity = this.this$0;
      GestureCropImageView gestureCropImageView = uCropActivity.a0;
      float degree_1 = 90;
      float degree = 0;
      RectF rectF = gestureCropImageView.F;
      float pX = rectF.centerX();
      float pY = rectF.centerY();
      // The test compares two constants, 90 and 0, so the rotation branch runs on every click.
      if(degree_1 != degree) {
         Matrix matrix = gestureCropImageView.t;
         // postRotate applies the turn after the existing transform, so each click adds to the
         // last.
         matrix.postRotate(degree_1, pX, pY);
         // setImageMatrix is called again because the matrix was changed in place.
         gestureCropImageView.setImageMatrix(matrix);
         ImageTransformView.Listener aVar = gestureCropImageView.w;
         if(aVar != null) {
            float[] values = gestureCropImageView.s;
            matrix.getValues(values);
            float f = values[1];
            matrix.getValues(values);
            // The angle comes from atan2 of matrix entries 1 and 0, negated and scaled.
            float currentAngle = (float)(-(Math.atan2(f, values[0])*57.29577951308232));
            TextView textView = ((UCropActivity.a)aVar).this$0.j0;
            if(textView != null) {
               Locale locale = Locale.getDefault();
               Object[] args = new Object[]{Float.valueOf(currentAngle)};
               // Shows one decimal in the default locale, so 12.345 appears as 12.3° in a locale
               // that uses a point.
               textView.setText(String.format(locale, "%.1f°", args));
            }
         }
      }

      // Runs on every click, whether or not a listener is set, with true passed to the call.
      uCropActivity.a0.setImageToWrapCropBounds(true);
   }
}
