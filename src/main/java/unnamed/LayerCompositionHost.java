/*
 * Lottie layer that wraps a nested C80 group, built from a "__container" description of this
 * layer, and hands it the bounds and drawing work. When p.x is present, a uI0 created from it
 * supplies the draw parameters; otherwise the caller's parameters are used. l() prefers this
 * layer's own p.w and otherwise falls back to the composition's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import java.util.Collections;

public final class LayerCompositionHost extends jw {
    public final C80 compositionLayer;
    public final C50 composition;
    public uI0 matteLayer;

    public LayerCompositionHost(UU1 drawable, jK1 layer, C50 composition, LottieComposition compositionModel) {
        super(drawable, layer);
        this.composition = composition;
        oK3 container = new oK3("__container", layer.a, false);
        this.compositionLayer = new C80(drawable, this, container, compositionModel);
        // Called with two empty lists right after construction, before any bounds or draw call can
        // reach the group.
        this.compositionLayer.b(Collections.emptyList(), Collections.emptyList());
        sI0 z = p.x;
        if (z != null) {
            this.matteLayer = new uI0(this, this, z);
        }
    }

    @Override
    public final void d(RectF rectF, Matrix matrix, boolean z) {
        super.d(rectF, matrix, z);
        // Passes field n to the group, not the matrix argument.
        this.compositionLayer.d(rectF, this.n, z);
    }

    @Override
    public final void k(Canvas canvas, Matrix matrix, int i, rI0 shadowParams) {
        // Without a matteLayer, the caller's shadowParams pass through unchanged.
        rI0 D = this.matteLayer != null ? this.matteLayer.b(matrix, i) : shadowParams;
        this.compositionLayer.h(canvas, matrix, i, D);
    }

    @Override
    public final cz l() {
        // Returns p.w when it is non-null, otherwise composition.p.w, which may itself be null.
        cz l = p.w;
        if (l != null) {
            return l;
        }
        return this.composition.p.w;
    }
}
