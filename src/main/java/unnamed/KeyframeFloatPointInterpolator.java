/*
 * Keyframe track for two-dimensional points: x and y are each interpolated linearly, separately,
 * from a keyframe's start value to its end value at the given fraction.
 */
package unnamed;

import androidx.core.math.MathUtils;
import java.util.List;

public final class KeyframeFloatPointInterpolator extends KeyframeTrack {
   /**
    * A single instance is overwritten and returned by every interpolate call, so a caller that
    * keeps a result must copy it before the next call.
    */
   public final FloatPoint cacheFloatPoint = new FloatPoint();

   public KeyframeFloatPointInterpolator(List keyframes) {
      super(keyframes);
   }

   @Override
   public final Object interpolate(Keyframe keyframe, float fraction) {
      // Both end values are required; if either is null, an IllegalStateException is thrown.
      // Example: start (0, 10), end (10, 20) and fraction 0.5 give (5, 15).
      if (keyframe.startValue != null && keyframe.endValue != null) {
         FloatPoint start = (FloatPoint)keyframe.startValue;
         FloatPoint end = (FloatPoint)keyframe.endValue;
         float x = MathUtils.lerp(start.x, end.x, fraction);
         float y = MathUtils.lerp(start.y, end.y, fraction);
         this.cacheFloatPoint.x = x;
         this.cacheFloatPoint.y = y;
         return this.cacheFloatPoint;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
