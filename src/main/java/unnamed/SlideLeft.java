/*
 * Offsets the slide one scene-root width to the left of the view's current horizontal translation,
 * keeping its vertical translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideLeft extends SlideTransition.VerticalBase {
   @Override
   public final float computeHorizontalDistance(View view, ViewGroup sceneRoot) {
      return view.getTranslationX() - (float)sceneRoot.getWidth();
   }
}
