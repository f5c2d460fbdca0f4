package unnamed;

public final class PlaybackResetHelper {
    /**
     * Resets the canvas first, then stores the given value as the size.
     */
    public static void resetAndSetPosition(DrawContext drawContext, long position) {
        drawContext.getCanvas().reset();
        drawContext.setSize(position);
    }
}
