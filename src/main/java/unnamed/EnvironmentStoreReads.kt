package unnamed

/**
 * The mover environment store's loaded environments as the debug menu reads them (MoverDebugMenu:
 * `store._inMemoryProductionEnvironment`, null while unset, then loaded from the bundled asset). The
 * manager's own lateinit fields are private; these give their value, or null while not loaded.
 */
internal val EnvironmentStore._inMemoryProductionEnvironment: Environment4?
    get() = loadedProductionEnvironment()

/** The mover test environments as loaded so far, null while not loaded (MoverDebugMenu counts that as none). */
internal val EnvironmentStore._inMemoryTestEnvironments: List<Environment4>?
    get() = loadedTestEnvironments()
