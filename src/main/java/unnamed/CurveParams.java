package unnamed;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * The parameters of a parametric transfer curve, as CurveEvaluator reads them: Compose's
 * TransferParameters (gamma, a, b, c, d, e, f) under its fields' lost names, in the same order
 * (a = gamma, b..g = a..f).
 */
public final class CurveParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public CurveParams(TransferParameters parameters) {
        this.a = parameters.getGamma();
        this.b = parameters.getA();
        this.c = parameters.getB();
        this.d = parameters.getC();
        this.e = parameters.getD();
        this.f = parameters.getE();
        this.g = parameters.getF();
    }
}
