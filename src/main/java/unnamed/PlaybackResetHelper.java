/*
 * Restores the draw context's canvas, which needs an earlier matching save, then stores position
 * as its packed size.
 */
package unnamed;

public final class PlaybackResetHelper {
    public static void resetAndSetPosition(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long position) {
        drawContext.getCanvas().restore();
        DrawContextKt.setPackedSize(drawContext, position);
    }
}
