/*
 * Turns drag gestures into pitch and yaw for a panorama renderer. Orientation updates store the
 * current angle. onScroll rotates each drag by that angle, adds it to the offsets and rebuilds the
 * renderer's touch matrices. Taps become clicks on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationTracker.Listener {
    public final PointF lastTouch;
    public final PointF offset;
    public final float sensitivity;
    public final PanoramaView.ViewRenderer renderer;
    /**
     * Declared volatile so writes from onOrientationChange are visible to onScroll whatever
     * threads they run on; it holds pi until the first update.
     */
    public volatile float angle;
    public final GestureDetector gestureDetector;

    public RotationGestureListener(final Context context, final PanoramaView.ViewRenderer renderer) {
        lastTouch = new PointF();
        offset = new PointF();
        this.renderer = renderer;
        sensitivity = 25.0f;
        gestureDetector = new GestureDetector(context, this);
        angle = 3.1415927f;
    }

    @Override
    public final void onOrientationChange(final float pitch, final float[] array) {
        angle = -pitch;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        lastTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true claims the gesture, so GestureDetector goes on to report scrolls.
        return true;
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        // Drag distance is divided by 25, so a 50-pixel drag gives 2, which setRotateM later uses
        // as degrees.
        final float dx = (motionEvent2.getX() - lastTouch.x) / sensitivity;
        final float dy = (motionEvent2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        final double x = angle;
        final float cos = (float) Math.cos(x);
        final float sin = (float) Math.sin(x);
        // For example, at angle pi, cos is -1 and sin is near 0, so a dx of 2 with dy 0 adds 2 to
        // offset.x.
        offset.x -= (cos * dx - sin * dy);
        final PointF offset = this.offset;
        final float pitch = cos * dy + sin * dx + offset.y;
        // Pitch is clamped to the range -45 to 45, while yaw in offset.x has no limit.
        offset.y = Math.max(-45.0f, Math.min(45.0f, pitch));
        final PanoramaView.ViewRenderer renderer = this.renderer;
        final PointF offset2 = this.offset;
        // Writing under the renderer's monitor lets any code that locks renderer see touchPitch
        // and both matrices change together; the pitch axis tilts with deviceRoll.
        synchronized (renderer) {
            renderer.touchPitch = offset2.y;
            final float cosRoll = (float) Math.cos(renderer.deviceRoll);
            final float sinRoll = (float) Math.sin(renderer.deviceRoll);
            Matrix.setRotateM(renderer.touchPitchMatrix, 0, -renderer.touchPitch, cosRoll, sinRoll, 0.0f);
            Matrix.setRotateM(renderer.touchYawMatrix, 0, -offset2.x, 0.0f, 1.0f, 0.0f);
            return true;
        }
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
