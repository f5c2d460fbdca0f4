/*
 * Re-runs the header text composable with a Composer, reusing the stored change flags with bit 0
 * set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentInvoker implements Function2 {
	public final int changedFlags;

	public IntContentInvoker(int changedFlags) {
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int updatedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
		UrlRefreshScreens.showHeaderText(composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
