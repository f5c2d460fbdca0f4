/*
 * Callback that converts an incoming IntSize into a packed size and stores it, wrapped in
 * PackedSize, in the held MutableValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampSetter2 implements Function1<Object, Unit> {
	public final MutableValue state;

	public TimestampSetter2(MutableValue state) {
		this.state = state;
	}

	@Override
	public final Unit invoke(Object p0) {
		// Throws ClassCastException when the argument is not an IntSize.
		final long packed = Size2.toPackedSize(((IntSize) p0).packedValue);
		PackedSize packedSize = new PackedSize(packed);
		this.state.setValue(packedSize);
		return Unit.INSTANCE;
	}
}
