package unnamed;

import android.media.AudioAttributes;

public final class SpatializationHelper {
	public static final void apply(AudioAttributes.Builder attributesBuilder) {
		// 0 is AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, the wrapper's default. This setter exists only from API 32.
		attributesBuilder.setSpatializationBehavior(0);
	}
}
