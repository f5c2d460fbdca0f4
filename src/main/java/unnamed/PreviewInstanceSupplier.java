package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.consumerPreview.ProfileConsumerPreviewWebFragment;

import kotlin.jvm.functions.Function0;

public final class PreviewInstanceSupplier implements Function0 {
	@Override
	public final Object invoke() {
		int state = ProfileConsumerPreviewWebFragment.state;
		return new ProfileConsumerPreviewScreen();
	}
}
