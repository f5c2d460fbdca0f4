/*
 * Hands the current config from a SettingsHolder to the ConfigEvents.Listener passed to invoke,
 * reading the config anew at every call.
 */
package unnamed;

public final class ConfigCallback implements ResultListener3.EventListener {
    public final SettingsHolder settings;

    public ConfigCallback(SettingsHolder settingsHolder) {
        this.settings = settingsHolder;
    }

    @Override
    public final void invoke(Object obj) {
        ((ConfigEvents.Listener) obj).onConfig(this.settings.getConfig());
    }
}
