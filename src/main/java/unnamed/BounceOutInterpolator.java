/*
 * Four parabolas of curvature 7.5625 that each reach 1.0 at their segment edges; for example, 0.5
 * gives 0.765625 and 1.0 gives 1.0.
 */
package unnamed;

public final class BounceOutInterpolator implements FloatConverter
{
	@Override
	public final float convert(final float n)
	{
		if (n < 0.36363637f) {
			return 7.5625f * n * n;
		}
		if (n < 0.72727275f) {
			final float n2 = n - 0.54545456f;
			return 7.5625f * n2 * n2 + 0.75f;
		}
		if (n < 0.90909094f) {
			final float n3 = n - 0.8181818f;
			return 7.5625f * n3 * n3 + 0.9375f;
		}
		final float n4 = n - 0.95454544f;
		return 7.5625f * n4 * n4 + 0.984375f;
	}
}
