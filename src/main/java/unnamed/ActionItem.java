package unnamed;

public interface ActionItem {
    void start();

    String getTitle();

    com.google.android.gms.tasks.Task<String> getLabel();

    void stop();

    /** The item's id, reported as MessengerAction.ItemClicked when the item is tapped (ActionHandler3). */
    String getId();

    /** Where a tap on the item is reported (ActionHandler3 forwards the first item's click); null when nothing listens. */
    @org.jetbrains.annotations.Nullable
    kotlin.jvm.functions.Function1<de.talrato.profis.nativemessenger.MessengerAction, kotlin.Unit> getOnAction();
}
