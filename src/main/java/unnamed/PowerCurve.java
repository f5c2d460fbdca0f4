/*
 * Raises the input to a fixed exponent after clamping negatives to 0: with exponent 2, -3 gives 0
 * and 3 gives 9.
 */
package unnamed;

public final class PowerCurve implements DoubleTransform {
	public final double exponent;

	public PowerCurve(double exponent) {
		this.exponent = exponent;
	}

	@Override
	public final double transform(double value) {
		return Math.pow(value < 0D ? 0D : value, exponent);
	}
}
