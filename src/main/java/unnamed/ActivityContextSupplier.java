package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that builds a {@link NetworkQualityPrefs} from the context of the
 * activity returned by {@link DebugMenuUtils#findDebugMenuFragment()}.
 */
public final class ActivityContextSupplier implements Function0 {

    /**
     * @return a new {@link NetworkQualityPrefs} for the activity's context
     * @throws IllegalArgumentException if there is no activity or it has no context
     */
    @Override
    public final Object invoke() {
        // The context is read only when an activity exists; a missing activity and a missing
        // context both lead to the same exception.
        androidx.fragment.app.Fragment act = DebugMenuUtils.INSTANCE.findDebugMenuFragment();
        Context ctx = act != null ? act.getContext() : null;
        // Both failure cases end here, so callers see one exception type whether the activity or
        // only its context is absent.
        if (ctx == null) throw new IllegalArgumentException("Required value was null.");
        return new NetworkQualityPrefs(ctx);
    }
}
