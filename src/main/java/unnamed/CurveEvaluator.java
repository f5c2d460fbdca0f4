package unnamed;

public final class CurveEvaluator implements DoubleTransform {
    public final CurveParams params;

    public CurveEvaluator(CurveParams curveParams) {
        this.params = curveParams;
    }

    // Piecewise curve: power segment from e upwards, linear segment below e.
    @Override // unnamed.DoubleTransform
    public final double transform(double x) {
        double z;
        CurveParams c = this.params;
        // Inputs equal to e take the power branch. If b*x+c is negative and a is not an integer,
        // Math.pow returns NaN.
        if (x >= c.e) {
            z = Math.pow((c.b * x) + c.c, c.a) + c.f;
        } else {
            z = (c.d * x) + c.g;
        }
        return z;
    }
}
