package unnamed;

/**
 * Told when a {@link DismissibleController} is dismissed. DelayedDismissRunnable's DismissCallback, under its
 * own name (DismissCallback.kt is the sheet's dismiss action).
 */
public interface ControllerDismissCallback {
    void onDismiss(DismissibleController controller);
}
