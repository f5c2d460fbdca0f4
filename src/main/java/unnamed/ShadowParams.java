/*
 * Holds a drop shadow's radius, offset and ARGB color, applies it to a LayerPaint scaled by layer
 * opacity, and maps the offset and radius through a Matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowParams {
    public float shadowRadius = 0.0f;
    public float shadowDx = 0.0f;
    public float shadowDy = 0.0f;
    public int shadowColor = 0;
    /**
     * Scratch array for transform, allocated on first use and then reused; the copy constructor
     * leaves it null so copies never share it.
     */
    public float[] mapPoints;

    public ShadowParams(ShadowParams other) {
        this.shadowRadius = other.shadowRadius;
        this.shadowDx = other.shadowDx;
        this.shadowDy = other.shadowDy;
        this.shadowColor = other.shadowColor;
        this.mapPoints = null;
    }

    public final void applyShadow(int opacity, LayerPaint paint) {
        int alpha = Color.alpha(shadowColor);

        int scale = MiscUtils.opacityToAlpha(opacity);
        Matrix matrix = MatrixUtils.sharedMatrix;
        // About alpha times scale divided by 255, truncated toward zero; a zero alpha or zero
        // scale gives 0, which clears the shadow layer.
        int newAlpha = (int) (alpha / 255.0f * scale / 255.0f * 255.0f);

        if (newAlpha > 0) {
            int argb = Color.argb(newAlpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
            // The radius is raised to at least Float.MIN_VALUE because Android's setShadowLayer
            // removes the shadow when the radius is 0.
            paint.setShadowLayer(Math.max(shadowRadius, Float.MIN_VALUE), shadowDx, shadowDy, argb);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void applyAlpha(int opacity) {
        int alpha = Color.alpha(shadowColor);
        // Unlike applyShadow, this rewrites the stored color. Example: alpha 255 with an
        // opacityToAlpha result of 51 gives 51 after rounding.
        float alphaFraction = (alpha * MiscUtils.opacityToAlpha(opacity)) / 255.0f;
        shadowColor = Color.argb(Math.round(alphaFraction),
                Color.red(shadowColor),
                Color.green(shadowColor),
                Color.blue(shadowColor));
    }

    public final void transform(Matrix matrix) {
        if (mapPoints == null) {
            mapPoints = new float[2];
        }
        float[] points = mapPoints;
        points[0] = shadowDx;
        points[1] = shadowDy;

        // mapVectors ignores the matrix's translation, so only scale, rotation and skew change the
        // offset.
        matrix.mapVectors(points);
        shadowDx = points[0];
        shadowDy = points[1];

        shadowRadius = matrix.mapRadius(shadowRadius);
    }

    public ShadowParams() {}
}
