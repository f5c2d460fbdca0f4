/*
 * Recomposes the enquiry details content for a stored state, passing the stored change flags with
 * bit 0 set through ArrayUtils.spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
	public final int changedFlags;
	public final EnquiryDetailsState state;

	public ScreenContentInvoker(EnquiryDetailsState state, int changedFlags) {
		this.state = state;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).intValue();
		int updatedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
		EnquiryDetailsScreenKt.EnquiryDetailsContent(state, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
