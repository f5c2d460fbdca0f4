/*
 * Returns a newly constructed ProfileConsumerPreviewScreen on every invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PreviewInstanceSupplier implements Function0 {
	@Override
	public final Object invoke() {
		return new ProfileConsumerPreviewScreen();
	}
}
