/*
 * Turns a size, passed in as a boxed Float, into a closed star-shaped Compose Path that starts
 * from PathDirections.INSTANCE.createDefault().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArcPathDrawer implements Function1 {
    // Builds a five-pointed star, alternating outer and inner vertices
    @Override
    public final Object invoke(Object obj) {
        float f = ((Float) obj).floatValue();
        androidx.compose.ui.graphics.Path path = PathDirections.INSTANCE.createDefault();
        // The outer radius is size/1.8 and the inner radius is that divided by 2.5; for size 100
        // the outer radius is about 55.6, the inner about 22.2, and the centre is (50, 55).
        float f2 = f / 1.8f;
        double dfactor = f2;
        double dfactor2 = dfactor / 2.5;
        float f3 = f / 2.0f;
        float f5 = (f / 20) * 11;
        float top = f5 - f2;
        path.moveTo(f3, top);
        // The start angle has cosine 0 and sine -1, so the first outer vertex is exactly the
        // moveTo point; ten steps of the added angle make one full turn.
        double dfactor3 = 4.71238898038469;
        for (int i = 0; i < 5; i++) {
            path.lineTo((float) (Math.cos(dfactor3) * dfactor + f3), (float) (Math.sin(dfactor3) * dfactor + f5));
            double dfactor4 = dfactor3 + 0.6283185307179586;
            path.lineTo((float) ((Math.cos(dfactor4) * dfactor2) + f3), (float) ((Math.sin(dfactor4) * dfactor2) + f5));
            dfactor3 = dfactor4 + 0.6283185307179586;
        }
        path.close();
        return path;
    }
}
