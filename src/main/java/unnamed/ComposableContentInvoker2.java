/*
 * Keeps every argument of one SelectableItems call and, when invoked with a Composer and a boxed
 * int, calls SelectableItems again with those same stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls SelectableItems with the captured arguments.
 */
public final class ComposableContentInvoker2 implements Function2 {

	public final List items;
	public final Modifier modifier;
	public final androidx.compose.material3.RadioButtonColors colors;
	public final boolean enabled;
	public final boolean checked;
	public final String label;
	public final Function1 onSelect;
	public final int changedFlags;

	public ComposableContentInvoker2(List items, Modifier modifier, androidx.compose.material3.RadioButtonColors colors, boolean enabled,
							  boolean checked, String label, Function1 onSelect, int changedFlags) {
		this.items = items;
		this.modifier = modifier;
		this.colors = colors;
		this.enabled = enabled;
		this.checked = checked;
		this.label = label;
		this.onSelect = onSelect;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		((Integer) changed).intValue();
		Composer c = (Composer) composer;

		// Bit 0 is ORed into the stored flags before spreadBits, so a stored 0 goes in as 1 and a
		// stored 4 as 5.
		int f = ArrayUtils.spreadBits(this.changedFlags | 1);

		SelectableItemListKt.SelectableItems(this.items,
			this.modifier, this.colors, this.enabled,
			this.checked, this.label, this.onSelect, c, f);

		return Unit.INSTANCE;
	}

}
