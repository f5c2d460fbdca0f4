package unnamed;

public interface ActionItem {
    void start();

    String getTitle();

    TaskResult<String> getLabel();

    void stop();
}
