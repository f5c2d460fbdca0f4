/*
 * Declares a read-only service exposing an enabled flag, an environment config and a settings
 * handler.
 */
package unnamed

public interface RemoteConfigService2 {
    val isEnabled: Boolean
    val config: EnvironmentConfig2
    val handler: EnvironmentSettings
}
