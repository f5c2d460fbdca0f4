/*
 * Supplies a stored integer percent as a float fraction using float division; for example, 25
 * gives 0.25 and 150 gives 1.5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PercentToFraction implements Function0<Float> {
    public final int percent;

    public PercentToFraction(int i) {
        this.percent = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return Float.valueOf(this.percent / 100.0f);
    }
}
