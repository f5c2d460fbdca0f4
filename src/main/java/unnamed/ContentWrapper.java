package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

    // Selects which composable this lambda calls: 0 for the toggle, otherwise the indicator.
    public final int variant;

    public final Object target;

    public final boolean flag;

    public final int changedFlags;

    /**
     * Indicator variant: target holds the modifier.
     */
    public ContentWrapper(androidx.compose.ui.d modifier, boolean flag, int changedFlags) {
        this.variant = 1;
        this.target = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Toggle variant: target holds the callback, so the cast in invoke depends on variant matching
     * the constructor used.
     */
    public ContentWrapper(boolean flag, Function0 onToggle, int changedFlags) {
        this.variant = 0;
        this.flag = flag;
        this.target = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the changed flags before spreading, in both branches.
                EventItemKt.ExpandToggle(this.flag, (Function0) this.target, composer, ArrayUtils.spreadBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ChordValue.SelectionIndicator((androidx.compose.ui.d) this.target, this.flag, composer, ArrayUtils.spreadBits(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
