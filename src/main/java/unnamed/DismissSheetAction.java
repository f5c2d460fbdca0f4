package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.info.InfoBottomSheetFragment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit after reading InfoBottomSheetFragment.$stable; built with a dismiss callback or a
 * sheet flag, it also runs the callback or clears the flag.
 */
public final class DismissSheetAction implements Function0<Unit> {

    /** The dismiss the Kotlin callers hand in (a sheet's onDismiss), or null. */
    private final Function0<Unit> onDismiss;
    /** The flag that shows the sheet (InboxChipsKt's showSheet), cleared on dismiss, or null. */
    private final MutableState<Boolean> showSheet;

    public DismissSheetAction() {
        this.onDismiss = null;
        this.showSheet = null;
    }

    /** Dismissing runs [onDismiss] (ActionSlotsLambda's dismiss action). */
    public DismissSheetAction(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
        this.showSheet = null;
    }

    /** Dismissing hides the sheet: [showSheet] becomes false (InboxChipsKt's chip sheet). */
    public DismissSheetAction(MutableState<Boolean> showSheet) {
        this.onDismiss = null;
        this.showSheet = showSheet;
    }

    @Override
    public final Unit invoke() {
        int stable = InfoBottomSheetFragment.$stable;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        if (showSheet != null) {
            showSheet.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
