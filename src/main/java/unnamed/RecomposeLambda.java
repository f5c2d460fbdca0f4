/*
 * Restart lambda for SearchBarComposables.SearchTextAnimated: passes the stored DropdownState, the
 * Composer from its first argument, and the stored flags with the lowest bit set through
 * updateChangedFlags; the Integer argument is only cast.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
	public final DropdownState state;
	public final int flags;

	public RecomposeLambda(final DropdownState dropdownState, final int n) {
		this.state = dropdownState;
		this.flags = n;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer)o;
		((Integer) o2).intValue();
		SearchBarComposables.SearchTextAnimated(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
		return Unit.INSTANCE;
	}
}
