/*
 * A function object that holds the inputs of a TextDialogs.TextDialog call (column scope, optional
 * string resource, text and alignment). It makes that call again with whatever composer it is
 * invoked with.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDialogUpdater implements Function2 {
    public final ColumnScope modifierTransform;
    public final Integer textRes;
    public final String text;
    public final TextAlign fontStyleUtils;
    public final int changed;

    public TextDialogUpdater(ColumnScope modifierTransform, Integer textRes, String text, TextAlign fontStyleUtils, int changed) {
        this.modifierTransform = modifierTransform;
        this.textRes = textRes;
        this.text = text;
        this.fontStyleUtils = fontStyleUtils;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before spreadBits, so changed 2 becomes spreadBits(3), while changed 3 is
        // passed as spreadBits(3) too.
        TextDialogs.TextDialog(this.modifierTransform, this.textRes, this.text, this.fontStyleUtils, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
