package unnamed;

public final class PaddingHelper {
	/**
	 * Pads the modifier and passes it to SetNodeContent, then calls V with withEnd, in that order.
	 */
	public static void applyPadding(androidx.compose.ui.Modifier.Companion modifier, float padding, ComposerImpl composerImpl, boolean withEnd){
		ComposeTextUtils.SetNodeContent(composerImpl,androidx.compose.foundation.layout.f.e(modifier,padding));
		composerImpl.V(withEnd);
	}
}
