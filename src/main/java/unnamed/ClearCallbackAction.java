/*
 * Looks up the current MessengerNotice on its StateHolder5 each time it runs, so it acts on
 * whichever notice is present at that moment, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the holder's current notice, if any */
public final class ClearCallbackAction implements Function0 {
	public final StateHolder5 state;

	public ClearCallbackAction(StateHolder5 state) {
		this.state = state;
	}

	@Override
	public final Object invoke() {
		StateHolder5 holder = this.state;
		if (holder != null) {
			MessengerNotice overlay = holder.getState();
			if (overlay != null) {
				overlay.dismiss();
			}
		}
		return Unit.INSTANCE;
	}

}
