/*
 * Event callback that hands the holder's settings to each ConfigEvents.Update it is invoked with;
 * settings is read at call time, not at construction.
 */
package unnamed;

public final class ConfigUpdateListener implements ResultListener3.EventListener {
    public final SettingsHolder manager;

    public ConfigUpdateListener(SettingsHolder settingsHolder) {
        this.manager = settingsHolder;
    }

    @Override
    public final void invoke(Object obj) {
        ((ConfigEvents.Update) obj).onUpdate(this.manager.settings);
    }
}
