/*
 * Sends the modifier and padding through f.e and hands the result to
 * ComposeTextUtils.SetNodeContent on the given composer. It then calls V with withEnd, in that
 * order.
 */
package unnamed;

public final class PaddingHelper {
	public static void applyPadding(androidx.compose.ui.Modifier.Companion modifier, float padding, androidx.compose.runtime.Composer composerImpl, boolean withEnd){
		ComposeTextUtils.SetNodeContent(composerImpl,androidx.compose.foundation.layout.f.e(modifier,padding));
		LostComposerMembersKt.V(composerImpl, withEnd);
	}
}
