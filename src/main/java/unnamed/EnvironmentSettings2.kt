package unnamed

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
}
