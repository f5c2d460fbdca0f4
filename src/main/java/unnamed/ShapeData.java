package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/** A path shape of an animation: its start point, its cubic curves and whether it closes. */
public final class ShapeData {
    public final ArrayList curves = new ArrayList();
    public PointF initialPoint;
    public boolean closed;

    public final void setInitialPoint(float x, float y) {
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(x, y);
    }
}
