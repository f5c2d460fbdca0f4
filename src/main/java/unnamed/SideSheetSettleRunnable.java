/*
 * Deferred task that fetches a View from the sheet's C field and, when one is present, passes it
 * with the target state and false to z.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SideSheetSettleRunnable(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        SideSheetBehavior sheet = this.sheet;
        View localSheetView = (View) sheet.C.get();
        // A null View means the call is skipped, so the task does nothing.
        if (localSheetView != null) {
            sheet.z(localSheetView, this.targetState, false);
        }
    }
}
