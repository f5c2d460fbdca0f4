/*
 * Offsets the slide by one scene-root width toward the start edge. That is leftward in
 * left-to-right layouts, and rightward when the direction is 1 (right-to-left).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideStart extends SlideTransition.VerticalBase {
   @Override
   public final float computeHorizontalDistance(View view, ViewGroup sceneRoot) {
      int layoutDirection = sceneRoot.getLayoutDirection();
      float translationX = view.getTranslationX();
      return layoutDirection == 1 ? (float)sceneRoot.getWidth() + translationX : translationX - (float)sceneRoot.getWidth();
   }
}
