package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTransition extends Cw4 {
   public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
   public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
   public static final SlideTransition.VerticalBase FULL_WIDTH_DISTANCE = new SlideTransition.VerticalBase() {
      @Override
      public final float computeHorizontalDistance(View view, ViewGroup sceneRoot) {
         return view.getTranslationX() + (float)sceneRoot.getWidth();
      }
   };
   public final SlideDistanceCalculator distanceCalculator = FULL_WIDTH_DISTANCE;

   public SlideTransition() {
      WM3 propagation = new WM3();
      propagation.a = 5;
      this.I = propagation;
   }

   @Override
   public final ObjectAnimator Q(ViewGroup sceneRoot, View view, Gh4 startValues, Gh4 endValues) {
      if (endValues == null) {
         return null;
      } else {
         int[] position = (int[])endValues.a.get("android:slide:screenPosition");
         float translationX = view.getTranslationX();
         float translationY = view.getTranslationY();
         float startX = this.distanceCalculator.computeHorizontalDistance(view, sceneRoot);
         float startY = this.distanceCalculator.computeVerticalDistance(view, sceneRoot);
         return Ih4.a(view, endValues, position[0], position[1], startX, startY, translationX, translationY, DECELERATE_INTERPOLATOR, this);
      }
   }

   @Override
   public final ObjectAnimator R(ViewGroup sceneRoot, View view, Gh4 startValues, Gh4 endValues) {
      if (startValues == null) {
         return null;
      } else {
         int[] position = (int[])startValues.a.get("android:slide:screenPosition");
         float translationX = view.getTranslationX();
         float translationY = view.getTranslationY();
         float endX = this.distanceCalculator.computeHorizontalDistance(view, sceneRoot);
         float endY = this.distanceCalculator.computeVerticalDistance(view, sceneRoot);
         return Ih4.a(view, startValues, position[0], position[1], translationX, translationY, endX, endY, ACCELERATE_INTERPOLATOR, this);
      }
   }

   @Override
   public final void e(Gh4 values) {
      Cw4.O(values);
      View view = values.b;
      int[] position = new int[2];
      view.getLocationOnScreen(position);
      values.a.put("android:slide:screenPosition", position);
   }

   @Override
   public final void h(Gh4 values) {
      Cw4.O(values);
      View view = values.b;
      int[] position = new int[2];
      view.getLocationOnScreen(position);
      values.a.put("android:slide:screenPosition", position);
   }

   @Override
   public final boolean u() {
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
