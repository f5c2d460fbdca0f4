/*
 * Sets a RenderNode's horizontal translation to the given value.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeTranslation {

    public static void translateX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }
}
