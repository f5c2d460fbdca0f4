/*
 * Builds a GestureDetector for a ScreenConfigBottomSheet on demand, using the sheet's context and
 * a GestureListener built with 0.
 */
package unnamed;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class GestureDetectorFactory2 implements Function0 {
    public final ScreenConfigBottomSheet sheet;

    public GestureDetectorFactory2(ScreenConfigBottomSheet screenConfigBottomSheet) {
        this.sheet = screenConfigBottomSheet;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = ScreenConfigBottomSheet.delegatedProperties;
        // requireContext is called only when invoke runs, so the context is taken at that moment
        // and not at construction.
        return new GestureDetector(this.sheet.requireContext(), new GestureListener(0));
    }
}
