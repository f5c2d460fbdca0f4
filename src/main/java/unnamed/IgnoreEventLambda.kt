/*
 * IgnoreEventLambda is an InputEvent handler that discards every event it receives.
 */
package unnamed

import android.view.InputEvent

public class IgnoreEventLambda : (InputEvent) -> Unit {
    public override fun invoke(event: InputEvent) {
        // Intentionally does nothing.
    }
}
