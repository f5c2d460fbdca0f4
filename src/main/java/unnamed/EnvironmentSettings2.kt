package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlin.reflect.KProperty0

class EnvironmentSettings2 {

    /**
     * Each delegate is declared above its property because initializers run in source order.
     */
    private val environmentDelegate = create(
        "",
        "environment",
        this::environment,
        true
    )

    var environment: String by environmentDelegate

    /** Stores [key] as the chosen environment (the plugin start's production / staging correction). */
    fun saveEnvironmentKey(key: String) {
        environment = key
    }

    private val lastAppStartupVersionDelegate = create(
        0,
        "last_app_startup_version",
        this::lastAppStartupVersion,
        true
    )

    var lastAppStartupVersion: Int by lastAppStartupVersionDelegate

    /**
     * A setting of the mover plugin's shared preferences under [key] ([default] while unset);
     * [property] is the property it backs.
     */
    private fun <T> create(
        default: T,
        key: String,
        @Suppress("UNUSED_PARAMETER") property: KProperty0<T>,
        cacheEnabled: Boolean,
    ): PreferenceProperty<T> = PreferenceProperty(
        default,
        key,
        { MoverPlugin.getApiService().preferencesService.getSharedPreferences("mover_shared_preferences") },
        cacheEnabled,
    )
}
