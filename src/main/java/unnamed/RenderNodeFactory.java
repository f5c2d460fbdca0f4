/*
 * Creates a new platform RenderNode named "Compose" on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode create() {
        return new RenderNode("Compose");
    }
}
