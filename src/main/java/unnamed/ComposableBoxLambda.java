/*
 * Restart callback that calls ScrollableContent again with the modifier, the FAQ input state
 * holder and the scroll state captured at creation, so a recomposition draws the same content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoxLambda implements Function2<Composer, Integer, Unit> {
	public final androidx.compose.ui.Modifier modifier;

	public final FAQInputStateHolder state;

	public final androidx.compose.foundation.ScrollState scope;

	public final int changed;

	public ComposableBoxLambda(androidx.compose.ui.Modifier modifier, FAQInputStateHolder state,
							   androidx.compose.foundation.ScrollState scope, int changed) {
		this.modifier = modifier;
		this.state = state;
		this.scope = scope;
		this.changed = changed;
	}

	@Override
	public final Unit invoke(Composer composer, Integer changedArgument) {
		// Only the stored flags are used: they get their lowest bit set and pass through
		// ArrayUtils.spreadBits, while the Integer that Compose supplies is ignored.
		ScrollableContentKt.ScrollableContent(this.modifier, this.state, this.scope, composer, ArrayUtils.spreadBits(this.changed | 1));
		return Unit.INSTANCE;
	}
}
