/*
 * Compose restart lambda that calls ReadoutScreens.LabeledText again with the captured label and
 * text and the received composer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposableUpdateFunction implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String text;
    public final int flags;

    public TextComposableUpdateFunction(int i, String str, String str2) {
        this.label = str;
        this.text = str2;
        this.flags = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((java.lang.Integer) changedObject).intValue();
        // The changed argument is only unboxed; updateChangedFlags works on the stored flags with
        // bit 0 set, so 4 becomes 5 before the adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ReadoutScreens.LabeledText(this.label, this.text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
