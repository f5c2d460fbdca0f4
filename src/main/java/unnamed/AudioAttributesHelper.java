/*
 * Sets the allowed capture policy on the given builder to 1, changing that builder in place.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
	public static final void allowCaptureByAll(AudioAttributes.Builder attributesBuilder) {
		attributesBuilder.setAllowedCapturePolicy(1);
	}
}
