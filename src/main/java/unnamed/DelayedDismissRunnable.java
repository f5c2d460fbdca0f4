/*
 * When run, dismisses the controller through its dismiss callback unless the controller is already
 * marked dismissed. A run that comes after a dismissal therefore does nothing.
 */
package unnamed;

public final class DelayedDismissRunnable implements Runnable {
    public final DismissibleController controller;

    public DelayedDismissRunnable(DismissibleController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DismissibleController dismissibleController = this.controller;
        if (!dismissibleController.isDismissed) {
            ControllerDismissCallback dismissCallback = dismissibleController.dismissCallback;
            // Throws a NullPointerException before onDismiss if no callback is set.
            dismissCallback.getClass();
            dismissCallback.onDismiss(dismissibleController);
        }
    }
}
