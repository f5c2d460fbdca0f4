/*
 * Replays OfferComposables.InputField with the given Composer and the stored flags, after setting
 * bit 0 and passing them through ArrayUtils.spreadBits. The second argument is only unboxed, so a
 * non-Integer throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntParamLambda implements Function2 {
	public final int flags;

	public IntParamLambda(int flags) {
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		int updatedFlags = ArrayUtils.spreadBits(flags | 1);
		OfferComposables.InputField(updatedFlags, composer);
		return Unit.INSTANCE;
	}
}
