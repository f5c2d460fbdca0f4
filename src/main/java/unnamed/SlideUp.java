/*
 * Places the slide offset one scene-root height above the view's current vertical translation,
 * keeping its horizontal translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideUp extends SlideTransition.HorizontalBase {
   @Override
   public final float computeVerticalDistance(View view, ViewGroup sceneRoot) {
      return view.getTranslationY() - (float)sceneRoot.getHeight();
   }
}
