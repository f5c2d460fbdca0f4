/*
 * Maps clipboard action numbers to ids, types, menu order and a platform string resource. The
 * first three simply return ClipboardAction.convert of the value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ClipboardActionUtils {
    public static final int toActionType(int i) {
        return ClipboardAction.convert(i);
    }

    public static final int fromActionType(int i) {
        return ClipboardAction.convert(i);
    }

    /** The menu item's order: the action's own number, like its id. */
    public static final int toOrder(int i) {
        return ClipboardAction.convert(i);
    }

    public static final int getStringResId(int i) {
        // The converted value indexes a switch table. Branches 1 to 4 give copy, paste, cut and
        // select all.
        int branch = ClipboardActionWhenMappings.$EnumSwitchMapping$0[ClipboardAction.convert(i)];
        if (branch == 1) {
            return android.R.string.copy;
        }
        if (branch == 2) {
            return android.R.string.paste;
        }
        if (branch == 3) {
            return android.R.string.cut;
        }
        if (branch == 4) {
            return android.R.string.selectAll;
        }
        // Any other branch value ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }
}
