package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }
}
