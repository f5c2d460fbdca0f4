/*
 * Dismiss callback that hides the sheet first and then invokes onDismiss, so the callback runs
 * with the sheet already set not visible.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction3 implements Function0 {
    public final SheetController sheet;
    public final Function0 onDismiss;

    public DismissAction3(SheetController sheet, Function0 onDismiss) {
        this.sheet = sheet;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.sheet.setVisible(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
