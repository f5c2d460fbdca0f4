package unnamed;

public interface ActionItem {
    void start();

    String getTitle();

    com.google.android.gms.tasks.Task<String> getLabel();

    void stop();
}
