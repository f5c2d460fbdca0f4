package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Submits image order */
public final class ActionInvoker implements Function2 {

	public final ImageUploadState state;

	public ActionInvoker(ImageUploadState state) {
		this.state = state;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		((Integer) second).intValue();
		((Integer) first).intValue();
		ImageUploadState state = this.state;

		// Both arguments must be Integers, though their values go unused. The submit callback runs
		// on every call.
		state.onSubmitImageOrder.invoke();
		return Unit.INSTANCE;
	}

}
