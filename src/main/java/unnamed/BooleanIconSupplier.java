/*
 * Picks a color from a Boolean Compose state each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanIconSupplier implements Function0 {
	public final androidx.compose.runtime.State flag;

	public BooleanIconSupplier(androidx.compose.runtime.State state) {
		this.flag = state;
	}

	@Override
	public final Object invoke() {
		// The state is read on every call: true gives the subtle color and false gives the sky
		// color.
		boolean selected = ((Boolean) flag.getValue()).booleanValue();
		return selected ? ColorFactory.create(1, CraftsmenColors.INSTANCE.getColorSubtle()) : ColorFactory.create(1, CraftsmenColors.INSTANCE.getColorSky());
	}
}
