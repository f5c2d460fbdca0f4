/*
 * Captures the arguments of one HeadlineTextSection.HeadlineText call and replays them when
 * invoked with a Composer, returning Unit. Before the call, flags gets bit 0 set and is passed
 * through ArrayUtils.spreadBits, while changedFlags goes through unchanged. The second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {

	public final String title;

	public final int flags;

	public final androidx.compose.ui.Modifier modifier;

	public final int changedFlags;

	public final TextStyle colors;

	public final long offset;

	public final androidx.compose.ui.Modifier contentModifier;

	public final Painter shape;

	public final Function0 onClick;

	public ComposeContentLambda3(
		String title,
		androidx.compose.ui.Modifier modifier,
		TextStyle colors,
		long offset,
		androidx.compose.ui.Modifier contentModifier,
		Painter shape,
		Function0 onClick,
		int flags,
		int changedFlags) {
		this.title = title;
		this.modifier = modifier;
		this.colors = colors;
		this.offset = offset;
		this.contentModifier = contentModifier;
		this.shape = shape;
		this.onClick = onClick;
		this.flags = flags;
		this.changedFlags = changedFlags;
	}

	@Override
    public final Object invoke(Object composer, Object integerParam) {
		int dirty = flags;
		// Bit 0 is set on every call whatever the stored flags hold, so flags of 0 and 1 give the
		// same result.
		final int updatedFlags = ArrayUtils.spreadBits(dirty | 1);
		final Function0 onClick = this.onClick;
		final int defaultFlags = changedFlags;
		HeadlineTextSection.HeadlineText(
			title,
			modifier,
			colors,
			offset,
			contentModifier,
			shape,
			onClick,
			(Composer) composer,
			updatedFlags,
			defaultFlags);
		return Unit.INSTANCE;
	}
}
