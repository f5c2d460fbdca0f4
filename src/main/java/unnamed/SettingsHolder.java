package unnamed;

/**
 * Lazily created singleton that holds the current {@link ParcelableVersionInfo} settings.
 */
public final class SettingsHolder {
    public static final ParcelableVersionInfo defaultSettings =
            new ParcelableVersionInfo(0, 0, 0, false, false);

    public static SettingsHolder instance;

    public ParcelableVersionInfo settings;

    /**
     * Synchronized so concurrent first calls share one instance. settings starts null, not
     * defaultSettings.
     */
    public static synchronized SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }
}
