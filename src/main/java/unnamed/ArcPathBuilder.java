/*
 * Appends a fixed quarter arc to a path and leaves the path's current angle and end point where
 * the arc stops, so the next segment continues from there. The arc is recorded twice: as a bounds
 * entry in path.f and as a segment in path.g.
 */
package unnamed;

public final class ArcPathBuilder extends ContinuationFactory {
    // Quarter arc sweeping 90 degrees from 180 degrees.
    @Override
    public final void addArc(wK3 path, float size, float ratio) {
        float mod;
        path.e(ratio * size, 180.0f, 90.0f);
        // The arc's bounds are a square with side 2 × size × ratio. With size 10 and ratio 0.5,
        // the square is 10 by 10.
        float diameterScale = size * ratio * 2.0f;
        float left = 0.0f + diameterScale;
        path.getClass();
        wK3.c rect = new wK3.c(0.0f, 0.0f, diameterScale, diameterScale);
        rect.f = 180.0f;
        rect.g = 90.0f;
        path.f.add(rect);
        wK3.a arcSegment = new wK3.a(rect);
        float endAngle = 180.0f + 90.0f;
        // The sweep is the constant 90, so this is false: mod stays 270 and startAngle stays 180.
        boolean isNegative = 90.0f < 0.0f;
        if (isNegative) {
            mod = (180.0f + endAngle) % 360.0f;
        } else {
            mod = endAngle;
        }
        float startAngle = 180.0f;
        if (isNegative) {
            startAngle = (180.0f + 180.0f) % 360.0f;
        }
        path.a(startAngle);
        path.g.add(arcSegment);
        path.d = mod;
        double angleRad = Math.toRadians(endAngle);
        // The end point is the centre plus the radius times the cosine and sine of 270 degrees.
        // With a side of 10, the centre is 5 and the radius 5, which gives about (5, 0).
        path.b = ((0.0f + left) * 0.5f) + ((diameterScale - 0.0f) / 2.0f * (float)Math.cos(angleRad));
        path.c = ((0.0f + left) * 0.5f) + ((diameterScale - 0.0f) / 2.0f * (float)Math.sin(angleRad));
    }
}
