/*
 * Each invoke builds a new GestureDetector for the owner activity, using a fresh TapFocusListener.
 */
package unnamed;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function0;

public final class GestureDetectorFactory implements Function0<GestureDetector> {
    public final BaseActivity $owner;

    public GestureDetectorFactory(BaseActivity $receiver) {
        $owner = $receiver;
    }

    @Override
    public final GestureDetector invoke() {
        int stable = BaseActivity.$stable;
        TapFocusListener listener = new TapFocusListener();
        // Nothing is cached, so every call returns a new detector and listener.
        return new GestureDetector($owner, listener);
    }
}
