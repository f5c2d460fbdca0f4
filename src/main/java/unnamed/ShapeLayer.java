/*
 * Draws a solid-colour rectangle layer of the model's width and height. getBounds reports that
 * rectangle mapped through the inherited bounds matrix, and draw maps its four corners through the
 * given matrix, builds a closed path and fills it with a paint whose alpha combines colour alpha,
 * layer opacity and parent alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final ShapePaint paint;
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final ShapeLayerModel layerModel;

    public ShapeLayer(LottieDrawable lottieDrawable, ShapeLayerModel shapeLayerModel) {
        super(lottieDrawable, shapeLayerModel);
        this.layerModel = shapeLayerModel;
        ShapePaint shapePaint = new ShapePaint();
        this.paint = shapePaint;
        // The paint starts fully transparent; draw sets the real colour and alpha each time.
        shapePaint.setAlpha(0);
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(shapeLayerModel.solidColor);
    }

    @Override // unnamed.BaseLayer
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The rectangle is in layer units and is mapped through boundsMatrix before replacing the
        // caller's rect.
        this.rect.set(0.0f, 0.0f, this.layerModel.solidWidth, this.layerModel.solidHeight);
        this.boundsMatrix.mapRect(this.rect);
        rectF.set(this.rect);
    }

    @Override // unnamed.BaseLayer
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowParams shadowParams) {
        int i2;
        int solidColor = this.layerModel.solidColor;
        int alpha = Color.alpha(solidColor);
        // A colour with zero alpha draws nothing and leaves the paint's shadow settings as they
        // were.
        if (alpha != 0) {
            ShapePaint shapePaint = this.paint;
            shapePaint.setColor(solidColor);
            KeyframeAnimation<Integer, Integer> keyframeAnimation = this.transform.opacity;
            if (keyframeAnimation == null) {
                // With no opacity animation, full opacity of 100 is used.
                i2 = 100;
            } else {
                i2 = keyframeAnimation.getValue().intValue();
            }
            // Example: colour alpha 128, opacity 50, parent alpha 255 gives 128/255 × 50/100 ×
            // 255/255 × 255 = 64.
            int alpha2 = (int) (((((((float) alpha) / 255.0f) * ((float) i2)) / 100.0f) * (((float) i) / 255.0f)) * 255.0f);
            shapePaint.setAlpha(alpha2);
            if (shadowParams != null) {
                if (Color.alpha(shadowParams.shadowColor) > 0) {
                    // The radius is kept above zero because setShadowLayer removes the shadow when
                    // the radius is 0.
                    shapePaint.setShadowLayer(Math.max(shadowParams.shadowRadius, Float.MIN_VALUE), shadowParams.shadowDx, shadowParams.shadowDy, shadowParams.shadowColor);
                } else {
                    shapePaint.clearShadowLayer();
                }
            } else {
                shapePaint.clearShadowLayer();
            }
            // Truncation can bring the alpha to 0: colour alpha 1 at opacity 50 gives 0.5, cast to
            // 0, and then nothing is drawn.
            if (alpha2 > 0) {
                // Corners run top-left, top-right, bottom-right, bottom-left; the point array and
                // path are fields reused on every draw.
                float[] fArr = this.points;
                fArr[0] = 0.0f;
                fArr[1] = 0.0f;
                fArr[2] = this.layerModel.solidWidth;
                fArr[3] = 0.0f;
                fArr[4] = this.layerModel.solidWidth;
                fArr[5] = this.layerModel.solidHeight;
                fArr[6] = 0.0f;
                fArr[7] = this.layerModel.solidHeight;
                matrix.mapPoints(fArr);
                Path path2 = this.path;
                path2.reset();
                path2.moveTo(fArr[0], fArr[1]);
                path2.lineTo(fArr[2], fArr[3]);
                path2.lineTo(fArr[4], fArr[5]);
                path2.lineTo(fArr[6], fArr[7]);
                path2.lineTo(fArr[0], fArr[1]);
                path2.close();
                canvas.drawPath(path2, shapePaint);
            }
        }
    }
}
