package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeClipper {
    /**
     * Turns clipping of the node's drawing to its bounds on or off.
     */
    public static void setClip(final RenderNode renderNode, final boolean clip) {
        renderNode.setClipToBounds(clip);
    }
}
