/*
 * Blends two packed ARGB colors for an Android animator. Each channel is unpacked to 0..1, the
 * channels are blended with NumberUtils.interpolate at the given fraction, and the rounded 0..255
 * results are packed back into an int. The class holds no state, so the single INSTANCE can be
 * shared.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator2 implements TypeEvaluator<Object> {
	public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

	// Color channels are interpolated in linear space (gamma 2.2), alpha as is.
	@Override
	public final Object evaluate(float fraction, Object startValue, Object endValue) {
		double gamma = 2.2d;
		// Both values must be Integer; any other type throws ClassCastException.
		int startColor = ((Integer) startValue).intValue();
		float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
		float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
		float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
		// The shift sign-extends when alpha is 128 or more, and the mask undoes that. For example,
		// 0x80FF0000 gives alpha 128/255, about 0.502, and red 1.0 raised to 2.2, which is still
		// 1.0.
		float startAlpha = ((startColor >> 24) & 255) / 255.0f;
		int endColor = ((Integer) endValue).intValue();
		float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
		float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
		float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
		float endAlpha = ((endColor >> 24) & 255) / 255.0f;
		float alpha = NumberUtils.interpolate(endAlpha, startAlpha, fraction, startAlpha);
		float red = NumberUtils.interpolate(endRed, startRed, fraction, startRed);
		float green = NumberUtils.interpolate(endGreen, startGreen, fraction, startGreen);
		float blue = NumberUtils.interpolate(endBlue, startBlue, fraction, startBlue);
		int alphaBits = Math.round(alpha * 255.0f);
		int redBits = Math.round(((float) Math.pow(red, 1.0d / 2.2d)) * 255.0f);
		int greenBits = Math.round(((float) Math.pow(green, 1.0d / 2.2d)) * 255.0f);
		int blueBits = Math.round(255.0f * ((float) Math.pow(blue, 1.0d / gamma)));
		return (alphaBits << 24) | (redBits << 16) | (greenBits << 8) | blueBits;
	}
}
