/*
 * Describes one Lottie animation keyframe: the start and end values, optional interpolators and
 * the frame range. It converts frames into progress fractions of the owning LottieComposition.
 * getStartProgress and getEndProgress compute their results on first use and cache them in fields,
 * using Float.MIN_VALUE as the not-yet-computed marker. getEndProgress builds on getStartProgress.
 * When there is no composition, the keyframe spans the whole animation, from progress 0 to 1.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

public class Keyframe<T> {
   /**
    * A boxed Float, so null can mean an open end. getEndProgress then treats the keyframe as
    * running to progress 1.
    */
   public Float endFrame;
   /**
    * Cache for getEndProgress. Float.MIN_VALUE means it has not been computed yet.
    */
   public float endProgress;
   public float endFloatValue;
   public int endIntValue;
   public final BaseInterpolator interpolator;
   public T endValue;
   public final LottieComposition composition;
   public final float startFrame;
   /**
    * Cache for getStartProgress, using the same Float.MIN_VALUE marker as endProgress.
    */
   public float startProgress;
   public float startFloatValue;
   public int startIntValue;
   public final BaseInterpolator xInterpolator;
   public final BaseInterpolator yInterpolator;
   public final T startValue;
   public PointF endPathPoint;
   public PointF startPathPoint;

   /**
    * Builds a static keyframe whose start and end are the same value. It has no composition or
    * interpolators and a frame range from Float.MIN_VALUE to Float.MAX_VALUE, so its progress is
    * always 0 to 1.
    */
   public Keyframe(T value) {
      this.startFloatValue = -3987645.8F;
      this.endFloatValue = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPathPoint = null;
      this.endPathPoint = null;
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Keyframe with one shared interpolator and an explicit end frame. The x and y interpolators
    * stay null.
    */
   public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
      this.startFloatValue = -3987645.8F;
      this.endFloatValue = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPathPoint = null;
      this.endPathPoint = null;
      this.composition = composition;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Keyframe with separate x and y interpolators and no single interpolator. endFrame is null, so
    * getEndProgress reports 1 for it.
    */
   public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
      this.startFloatValue = -3987645.8F;
      this.endFloatValue = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPathPoint = null;
      this.endPathPoint = null;
      this.composition = composition;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   /**
    * Keyframe that sets every interpolator and both frame bounds.
    */
   public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
      this.startFloatValue = -3987645.8F;
      this.endFloatValue = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPathPoint = null;
      this.endPathPoint = null;
      this.composition = composition;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Pair of KeyframeValues with no composition, so progress always runs from 0 to 1, as in the
    * single-value constructor.
    */
   public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
      this.startFloatValue = -3987645.8F;
      this.endFloatValue = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPathPoint = null;
      this.endPathPoint = null;
      this.composition = null;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Start progress plus the keyframe's frame length divided by the composition's frame length.
    * For example, with composition frames 0 to 100 and keyframe frames 20 to 50, start progress is
    * 0.2 and the result is 0.2 + 30/100 = 0.5. The sum is computed in double and narrowed to
    * float.
    */
   public final float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else {
         // The result is cached after the first call. Calling this also fills the startProgress
         // cache, through getStartProgress.
         if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               float startProgress = this.getStartProgress();
               float endFrame = this.endFrame.floatValue();
               LottieComposition composition = this.composition;
               float startFrame = this.startFrame;
               composition = this.composition;
               float compositionStartFrame = composition.startFrame;
               this.endProgress = (float)((double)startProgress + (double)(endFrame - startFrame) / (double)(composition.endFrame - compositionStartFrame));
            }
         }

         return this.endProgress;
      }
   }

   public final float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            // Fraction of the composition's frame range at which this keyframe starts. For
            // example, frame 20 in a composition spanning frames 0 to 100 gives 0.2.
            this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
         }

         return this.startProgress;
      }
   }

   /**
    * True only when all three interpolators are null.
    */
   public final boolean hasNoInterpolators() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   public final String toString() {
      // Prints the values, the frames and the single interpolator only. The x and y interpolators
      // are left out.
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
