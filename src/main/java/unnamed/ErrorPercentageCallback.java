/*
 * A selection callback that maps a chosen list index to an error percentage and stores it in the
 * network-quality preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ErrorPercentageCallback implements Function1 {
    public final DebugMenu owner;
    public final List percentages;

    public ErrorPercentageCallback(DebugMenu owner, List percentages) {
        this.owner = owner;
        this.percentages = percentages;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = (Integer) obj;
        NetworkQualityPrefs prefs = owner.getNetworkStatus();
        // getOrNull turns an out-of-range index into null, and that leaves the stored value
        // unchanged. For example, index 5 on a four-item list returns early.
        Integer orNull = (Integer) CollectionsKt.getOrNull(percentages, index);
        if (orNull == null) {
            return Unit.INSTANCE;
        }
        int errorPercentage = orNull;
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putInt("errorPercentage", errorPercentage).apply();
        return Unit.INSTANCE;
    }
}
