package unnamed;

/**
 * Something shown that can be dismissed (DelayedDismissRunnable): whether it is dismissed already, and the
 * callback told when it is dismissed.
 */
public class DismissibleController {
    public boolean isDismissed;
    public ControllerDismissCallback dismissCallback;
}
