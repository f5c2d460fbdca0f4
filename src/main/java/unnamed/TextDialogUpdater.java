package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDialogUpdater implements Function2 {
    public final ModifierTransform modifierTransform;
    public final Integer textRes;
    public final String text;
    public final FontStyleUtils fontStyleUtils;
    public final int changed;

    public TextDialogUpdater(ModifierTransform modifierTransform, Integer textRes, String text, FontStyleUtils fontStyleUtils, int changed) {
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
        TextDialogs.TextDialog(this.modifierTransform, this.textRes, this.text, this.fontStyleUtils, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
