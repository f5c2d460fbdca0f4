/*
 * Animates views sliding in and out during a Visibility transition. An appearing view moves from
 * an offset given by distanceCalculator back to its current translation, slowing down as it goes.
 * A disappearing view moves from its current translation out to that offset, speeding up. Both
 * capture methods store the view's on-screen position under one key, which the two callbacks read
 * back before Ih4.a builds the animator. Each abstract base fixes one axis at the current
 * translation, so a subclass supplies only the other axis.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import androidx.transition.SidePropagation;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class SlideTransition extends Visibility {
   public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
   public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
   /**
    * Default calculator: offsets one scene-root width to the right of the current horizontal
    * translation; for example, translationX 0 and width 1080 give 1080.
    */
   public static final SlideTransition.VerticalBase FULL_WIDTH_DISTANCE = new SlideTransition.VerticalBase() {
      @Override
      public final float computeHorizontalDistance(View view, ViewGroup sceneRoot) {
         return view.getTranslationX() + (float)sceneRoot.getWidth();
      }
   };
   /**
    * The field is final and set inline, so every instance uses FULL_WIDTH_DISTANCE.
    */
   public final SlideDistanceCalculator distanceCalculator = FULL_WIDTH_DISTANCE;

   public SlideTransition() {
      SidePropagation propagation = new SidePropagation();
      propagation.setSide(5);
      this.setPropagation(propagation);
   }

   @Override
   public final ObjectAnimator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      // Without end values there is no target state, so no animator is made.
      if (endValues == null) {
         return null;
      } else {
         // Reads the array that captureEndValues stored; the key must match the one used there.
         int[] position = (int[])endValues.values.get("android:slide:screenPosition");
         float translationX = view.getTranslationX();
         float translationY = view.getTranslationY();
         float startX = this.distanceCalculator.computeHorizontalDistance(view, sceneRoot);
         float startY = this.distanceCalculator.computeVerticalDistance(view, sceneRoot);
         // The start is the computed offset and the end is the current translation, so the view
         // slides in to where it already sits.
         return Ih4.a(view, endValues, position[0], position[1], startX, startY, translationX, translationY, DECELERATE_INTERPOLATOR, this);
      }
   }

   @Override
   public final ObjectAnimator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      if (startValues == null) {
         return null;
      } else {
         int[] position = (int[])startValues.values.get("android:slide:screenPosition");
         float translationX = view.getTranslationX();
         float translationY = view.getTranslationY();
         float endX = this.distanceCalculator.computeHorizontalDistance(view, sceneRoot);
         float endY = this.distanceCalculator.computeVerticalDistance(view, sceneRoot);
         // The order is reversed from onAppear: the view moves from its current translation out to
         // the offset, speeding up as it goes.
         return Ih4.a(view, startValues, position[0], position[1], translationX, translationY, endX, endY, ACCELERATE_INTERPOLATOR, this);
      }
   }

   @Override
   public final void captureStartValues(TransitionValues values) {
      super.captureStartValues(values);
      View view = values.view;
      int[] position = new int[2];
      // The screen position is captured at both ends, so whichever callback runs finds it under
      // the same key.
      view.getLocationOnScreen(position);
      values.values.put("android:slide:screenPosition", position);
   }

   @Override
   public final void captureEndValues(TransitionValues values) {
      super.captureEndValues(values);
      View view = values.view;
      int[] position = new int[2];
      view.getLocationOnScreen(position);
      values.values.put("android:slide:screenPosition", position);
   }

   @Override
   public final boolean isSeekingSupported() {
      return true;
   }

   public abstract static class HorizontalBase implements SlideDistanceCalculator {
      @Override
      public final float computeHorizontalDistance(View view, ViewGroup sceneRoot) {
         return view.getTranslationX();
      }
   }

   public abstract static class VerticalBase implements SlideDistanceCalculator {
      @Override
      public final float computeVerticalDistance(View view, ViewGroup sceneRoot) {
         return view.getTranslationY();
      }
   }

   public interface SlideDistanceCalculator {
      float computeHorizontalDistance(View view, ViewGroup sceneRoot);

      float computeVerticalDistance(View view, ViewGroup sceneRoot);
   }
}
