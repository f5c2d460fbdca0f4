/*
 * Two two-argument callbacks. One renders HelpScreenKt.FeatureList with a stored NavigationState
 * and flags, using its first argument as the Composer. The other checks that both arguments are
 * Integers, then fires the upload state's onSubmitImageOrder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final NavigationState owner;
    public final int flags;

    public ActionInvoker(NavigationState navigationState, int i) {
        this.owner = navigationState;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are passed with bit 0 forced on, so 0 becomes 1 and 6 becomes 7.
        HelpScreenKt.FeatureList(owner, composer, ArrayUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}

/** Submits image order */
final class ImageOrderSubmitInvoker implements Function2 {

	public final ImageUploadState state;

	public ImageOrderSubmitInvoker(ImageUploadState state) {
		this.state = state;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		((Integer) second).intValue();
		((Integer) first).intValue();
		ImageUploadState state = this.state;

		// If either argument is not an Integer, the casts above throw before this callback runs.
		state.onSubmitImageOrder.invoke();
		return Unit.INSTANCE;
	}

}
